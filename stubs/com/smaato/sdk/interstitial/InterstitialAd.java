// Stand-in for com.smaato.sdk.interstitial.InterstitialAd (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
}
