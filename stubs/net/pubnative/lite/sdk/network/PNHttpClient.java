// Stand-in for net.pubnative.lite.sdk.network.PNHttpClient (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.network;

public class PNHttpClient {
    public static void a(net.pubnative.lite.sdk.network.PendingRequest p0) { }
}
