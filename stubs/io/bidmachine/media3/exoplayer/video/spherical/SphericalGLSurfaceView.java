// Stand-in for io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public static void a(io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView p0) { }
    public static void b(io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView p0, android.graphics.SurfaceTexture p1) { }
}
