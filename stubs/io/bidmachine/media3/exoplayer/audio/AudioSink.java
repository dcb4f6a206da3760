// Stand-in for io.bidmachine.media3.exoplayer.audio.AudioSink (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.audio;

public class AudioSink {
    public static class AudioTrackConfig {
    }
    public static class Listener {
    }
}
