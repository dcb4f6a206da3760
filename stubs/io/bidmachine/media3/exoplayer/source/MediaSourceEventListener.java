// Stand-in for io.bidmachine.media3.exoplayer.source.MediaSourceEventListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source;

public class MediaSourceEventListener {
    public static class EventDispatcher {
        public void e(io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher p0, io.bidmachine.media3.exoplayer.source.MediaLoadData p1, io.bidmachine.media3.exoplayer.source.MediaSourceEventListener p2) { }
        public void f(io.bidmachine.media3.common.util.Consumer p0, io.bidmachine.media3.exoplayer.source.MediaSourceEventListener p1) { }
        public <T> T g(io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher p0, io.bidmachine.media3.exoplayer.source.LoadEventInfo p1, io.bidmachine.media3.exoplayer.source.MediaLoadData p2, int p3, io.bidmachine.media3.exoplayer.source.MediaSourceEventListener p4) { return null; }
    }
}
