// Stand-in for io.bidmachine.rendering.internal.view.privacy.b (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.rendering.internal.view.privacy;

public class b {
    public static void c(io.bidmachine.rendering.internal.view.privacy.b p0, android.view.View p1) { }
}
