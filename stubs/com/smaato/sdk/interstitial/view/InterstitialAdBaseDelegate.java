// Stand-in for com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdBaseDelegate {
    public static void h(com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate p0, android.widget.ImageButton p1) { }
    public static void l(com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate p0) { }
    public static void m(com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate p0, android.widget.ImageButton p1) { }
}
