// Stand-in for com.google.ads.mediation.vungle.VungleMediationAdapter (AdMob Vungle adapter, not served here): only the members that the app's files use, doing nothing.
package com.google.ads.mediation.vungle;

public class VungleMediationAdapter {
    public static Object TAG;
    public static <T> T a(com.google.ads.mediation.vungle.VungleMediationAdapter p0) { return null; }
    public static Object b(com.google.ads.mediation.vungle.VungleMediationAdapter p0) { return null; }
    public static Object c(com.google.ads.mediation.vungle.VungleMediationAdapter p0) { return null; }
    public static <T> T d(com.google.ads.mediation.vungle.VungleMediationAdapter p0) { return null; }
    public static <T> T e(com.google.ads.mediation.vungle.VungleMediationAdapter p0) { return null; }
}
