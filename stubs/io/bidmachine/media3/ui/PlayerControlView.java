// Stand-in for io.bidmachine.media3.ui.PlayerControlView (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.ui;

public class PlayerControlView {
    public static void b(io.bidmachine.media3.ui.PlayerControlView p0, android.view.View p1) { }
    public static void a(io.bidmachine.media3.ui.PlayerControlView p0) { }
}
