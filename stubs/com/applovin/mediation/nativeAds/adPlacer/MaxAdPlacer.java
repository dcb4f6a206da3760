// Stand-in for com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void b(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0, int p1, java.util.Collection p2) { }
    public static void c(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0) { }
}
