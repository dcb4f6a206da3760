// Stand-in for io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.audio;

public class AudioRendererEventListener {
    public static class EventDispatcher {
    }
    public static Object EventDispatcher;
}
