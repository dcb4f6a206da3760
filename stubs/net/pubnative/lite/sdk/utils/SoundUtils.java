// Stand-in for net.pubnative.lite.sdk.utils.SoundUtils (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.utils;

public class SoundUtils {
    public static void a(android.content.Context p0) { }
}
