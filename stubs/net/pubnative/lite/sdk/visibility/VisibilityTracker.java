// Stand-in for net.pubnative.lite.sdk.visibility.VisibilityTracker (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.visibility;

public class VisibilityTracker {
    public static <T> T a(net.pubnative.lite.sdk.visibility.VisibilityTracker p0) { return null; }
}
