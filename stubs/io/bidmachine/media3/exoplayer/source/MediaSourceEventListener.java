// Stand-in for io.bidmachine.media3.exoplayer.source.MediaSourceEventListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source;

public class MediaSourceEventListener {
    public static class EventDispatcher {
        public void e(io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher p0, io.bidmachine.media3.exoplayer.source.MediaLoadData p1, io.bidmachine.media3.exoplayer.source.MediaSourceEventListener p2) { }
    }
}
