// Stand-in for io.bidmachine.media3.exoplayer.video.VideoRendererEventListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.video;

public class VideoRendererEventListener {
    public static class EventDispatcher {
    }
    public static Object EventDispatcher;
}
