// Stand-in for net.pubnative.lite.sdk.vpaid.utils.FileUtils (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.vpaid.utils;

public class FileUtils {
    public static void a(android.content.Context p0) { }
}
