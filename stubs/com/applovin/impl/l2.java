// Stand-in for com.applovin.impl.l2 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class l2 {
    public static void D(com.applovin.sdk.AppLovinAdDisplayListener p0, java.lang.String p1) { }
    public static void G(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, int p2) { }
    public static void J(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, com.applovin.mediation.nativeAds.MaxNativeAdView p2, com.applovin.mediation.MaxAd p3) { }
    public static void K(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2) { }
    public static void f(com.applovin.sdk.AppLovinAdVideoPlaybackListener p0, com.applovin.sdk.AppLovinAd p1) { }
    public static void i(boolean p0, com.applovin.mediation.MaxAdListener p1, java.lang.String p2, com.applovin.mediation.MaxError p3) { }
    public static void j(com.applovin.sdk.AppLovinAdClickListener p0, com.applovin.sdk.AppLovinAd p1) { }
    public static void k(com.applovin.sdk.AppLovinPostbackListener p0, java.lang.String p1) { }
    public static void l(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxError p3) { }
    public static void m(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, java.lang.String p2, com.applovin.mediation.MaxError p3) { }
    public static void n(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAd p1) { }
    public static void p(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2) { }
    public static void s(com.applovin.sdk.AppLovinPostbackListener p0, java.lang.String p1, int p2) { }
    public static void u(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener p0, com.applovin.impl.sdk.AppLovinError p1) { }
    public static void v(boolean p0, com.applovin.mediation.MaxAdExpirationListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxAd p3) { }
    public static void x(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2) { }
    public static void y(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2, com.applovin.mediation.MaxReward p3) { }
}
