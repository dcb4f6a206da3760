// Stand-in for net.pubnative.lite.sdk.mraid.MRAIDView (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public static void a(net.pubnative.lite.sdk.mraid.MRAIDView p0, java.lang.String p1) { }
    public static void e(net.pubnative.lite.sdk.mraid.MRAIDView p0, java.lang.String p1) { }
}
