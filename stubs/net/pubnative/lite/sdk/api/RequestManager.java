// Stand-in for net.pubnative.lite.sdk.api.RequestManager (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.api;

public class RequestManager {
    public static void a(net.pubnative.lite.sdk.api.RequestManager p0, net.pubnative.lite.sdk.models.AdRequest p1) { }
}
