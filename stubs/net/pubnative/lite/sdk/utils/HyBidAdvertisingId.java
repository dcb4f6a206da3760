// Stand-in for net.pubnative.lite.sdk.utils.HyBidAdvertisingId (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.utils;

public class HyBidAdvertisingId {
    public static interface Listener {
    }
    public static void b(net.pubnative.lite.sdk.utils.HyBidAdvertisingId p0, net.pubnative.lite.sdk.utils.HyBidAdvertisingId.Listener p1) { }
}
