// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(com.applovin.mediation.nativeAds.MaxNativeAdView p0) { }
}
