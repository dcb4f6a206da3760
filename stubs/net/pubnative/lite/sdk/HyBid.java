// Stand-in for net.pubnative.lite.sdk.HyBid (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk;

public class HyBid {
    public static class InitialisationListener {
    }
    public static void a(android.app.Application p0, net.pubnative.lite.sdk.HyBid.InitialisationListener p1, java.lang.Boolean p2) { }
}
