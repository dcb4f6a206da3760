// Stand-in for com.smaato.sdk.interstitial.view.InterstitialAdActivity (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdActivity {
    public static void c(com.smaato.sdk.interstitial.view.InterstitialAdActivity p0, java.lang.Boolean p1) { }
    public static void d(com.smaato.sdk.interstitial.view.InterstitialAdActivity p0, java.lang.Boolean p1) { }
    public static void e(com.smaato.sdk.interstitial.view.InterstitialAdActivity p0, java.lang.Boolean p1) { }
    public static void f(com.smaato.sdk.interstitial.view.InterstitialAdActivity p0, com.smaato.sdk.core.mvvm.view.ViewDelegateStorage p1) { }
    public <T> T finish() { return null; }
    public static void j(com.smaato.sdk.interstitial.view.InterstitialAdActivity p0, java.lang.Long p1) { }
}
