// Stand-in for com.smaato.sdk.interstitial.view.InterstitialAdActivity (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdActivity {
    public <T> T finish() { return null; }
}
