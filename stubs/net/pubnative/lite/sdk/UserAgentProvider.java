// Stand-in for net.pubnative.lite.sdk.UserAgentProvider (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk;

public class UserAgentProvider {
    public static void a(net.pubnative.lite.sdk.UserAgentProvider p0, android.content.Context p1, android.content.SharedPreferences p2) { }
}
