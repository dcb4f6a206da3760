// Stand-in for com.vungle.ads.internal.network.TpatSender (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(com.vungle.ads.internal.network.TpatSender p0, com.vungle.ads.internal.network.TpatRequest p1, java.lang.String p2, boolean p3) { }
}
