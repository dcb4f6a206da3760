// Stand-in for io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.internal.utils.visibility;

public class VisibilityTrackerImpl {
    public static <T> T a(int p0, java.lang.String p1) { return null; }
    public static <T> T i(float p0, float p1, java.lang.String p2, android.view.View p3) { return null; }
}
