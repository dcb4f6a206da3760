// Stand-in for net.pubnative.lite.sdk.UserDataManager (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk;

public class UserDataManager {
    public static void a(net.pubnative.lite.sdk.UserDataManager p0, boolean p1, java.lang.String p2, java.lang.Boolean p3) { }
}
