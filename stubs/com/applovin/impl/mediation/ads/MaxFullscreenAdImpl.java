// Stand-in for com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static class b {
        public static void a(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, java.lang.String p1, com.applovin.mediation.MaxError p2) { }
        public void b(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.mediation.MaxAd p1) { }
        public static void d(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0) { }
        public void e(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.mediation.MaxAd p1) { }
        public void f(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.impl.t2 p1) { }
    }
    public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1) { }
    public static void f(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1) { }
    public static void g(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, android.app.Activity p1, android.content.Context p2, com.applovin.impl.h p3) { }
    public static void h(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, java.lang.String p1) { }
    public static void i(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0) { }
    public static void d(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, String p1, String p2, android.app.Activity p3) { }
}
