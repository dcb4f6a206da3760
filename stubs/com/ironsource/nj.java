// Stand-in for com.ironsource.nj (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class nj {
    public static void b(com.ironsource.mediationsdk.logger.IronSourceError p0, com.ironsource.nj p1) { }
    public static void c(com.unity3d.ironsourceads.interstitial.InterstitialAd p0, com.ironsource.nj p1) { }
}
