// Stand-in for io.bidmachine.media3.exoplayer.video.VideoRendererEventListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.video;

/**
 * Declared here as a class, whereas the Media3 VideoRendererEventListener is an interface that
 * renderers report video events through.
 */
public class VideoRendererEventListener {
    public static class EventDispatcher {
        public static void b(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher p0, io.bidmachine.media3.common.Format p1, io.bidmachine.media3.exoplayer.DecoderReuseEvaluation p2) { }
        public static void c(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher p0, java.lang.String p1) { }
        public static void f(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher p0, java.lang.Exception p1) { }
        public static void g(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher p0, java.lang.Object p1, long p2) { }
        public void h(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher p0, java.lang.String p1, long p2, long p3) { }
        public static void j(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher p0, io.bidmachine.media3.common.VideoSize p1) { }
    }
}
