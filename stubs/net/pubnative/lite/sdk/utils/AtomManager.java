// Stand-in for net.pubnative.lite.sdk.utils.AtomManager (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.utils;

public class AtomManager {
    public static <T> T a(java.lang.Object p0, java.lang.reflect.Method p1, java.lang.Object[] p2) { return null; }
    public static boolean b(java.lang.Object p0, java.lang.reflect.Method p1, java.lang.Object[] p2) { return false; }
}
