// Stand-in for com.vungle.ads.internal.VungleInitializer (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void b(com.vungle.ads.internal.VungleInitializer p0) { }
    public static void a(android.content.Context p0, String p1, com.vungle.ads.internal.VungleInitializer p2, Object p3) { }
}
