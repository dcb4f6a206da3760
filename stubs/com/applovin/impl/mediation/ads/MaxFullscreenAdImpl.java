// Stand-in for com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static class b {
    }
    public static Object b;
    public static void i(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0) { }
}
