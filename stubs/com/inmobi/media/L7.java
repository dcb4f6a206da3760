// Stand-in for com.inmobi.media.L7 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class L7 {
    public static <T> T a(java.lang.ref.WeakReference p0) { return null; }
    public static void a(com.inmobi.media.L7 p0, Object p1, Object p2) { }
    public static void b(java.lang.ref.WeakReference p0) { }
}
