// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK (play-services-ads), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {
    public <T> T getResponseInfo() { return null; }
    public static void load(android.content.Context p0, java.lang.String p1, com.google.android.gms.ads.AdRequest p2, Object p3) { }
    public <T> T setFullScreenContentCallback(Object p0) { return null; }
    public <T> T show(android.app.Activity p0) { return null; }
}
