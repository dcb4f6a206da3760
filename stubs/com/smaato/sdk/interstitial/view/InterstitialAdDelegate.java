// Stand-in for com.smaato.sdk.interstitial.view.InterstitialAdDelegate (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdDelegate {
    public static void n(com.smaato.sdk.interstitial.view.InterstitialAdDelegate p0, android.app.Activity p1, int p2) { }
}
