// Stand-in for io.bidmachine.media3.ui.DefaultTimeBar (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.ui;

public class DefaultTimeBar {
    public static void a(io.bidmachine.media3.ui.DefaultTimeBar p0) { }
    public static void b(io.bidmachine.media3.ui.DefaultTimeBar p0, android.animation.ValueAnimator p1) { }
}
