// Stand-in for net.pubnative.lite.sdk.mraid.MRAIDInterstitial (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.mraid;

public class MRAIDInterstitial {
    public static void l0(net.pubnative.lite.sdk.mraid.MRAIDInterstitial p0) { }
}
