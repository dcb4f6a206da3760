// Stand-in for net.pubnative.lite.sdk.vpaid.VideoAd (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    public static void m(net.pubnative.lite.sdk.vpaid.VideoAd p0) { }
}
