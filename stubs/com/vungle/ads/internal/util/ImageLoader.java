// Stand-in for com.vungle.ads.internal.util.ImageLoader (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void a(Object p0, java.lang.String p1) { }
    public static void b(java.lang.String p0, Object p1) { }
}
