// Stand-in for io.bidmachine.media3.exoplayer.audio.DefaultAudioSink (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.audio;

public class DefaultAudioSink {
    public static void c(io.bidmachine.media3.exoplayer.audio.DefaultAudioSink p0) { }
}
