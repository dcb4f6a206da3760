// Stand-in for io.bidmachine.media3.ui.PlayerView (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.ui;

public class PlayerView {
    public static void a(io.bidmachine.media3.ui.PlayerView p0, android.graphics.Bitmap p1) { }
    public static <T> T b(io.bidmachine.media3.ui.PlayerView p0, java.lang.Object p1, java.lang.reflect.Method p2, java.lang.Object[] p3) { return null; }
    public void invalidate() { }
}
