// Stand-in for com.smaato.sdk.interstitial.EventListener (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial;

public class EventListener {
    public void onAdClicked(com.smaato.sdk.interstitial.InterstitialAd p0) { }
    public void onAdClosed(com.smaato.sdk.interstitial.InterstitialAd p0) { }
    public void onAdImpression(com.smaato.sdk.interstitial.InterstitialAd p0) { }
    public void onAdLoaded(com.smaato.sdk.interstitial.InterstitialAd p0) { }
    public void onAdOpened(com.smaato.sdk.interstitial.InterstitialAd p0) { }
    public void onAdTTLExpired(com.smaato.sdk.interstitial.InterstitialAd p0) { }
    public void onCompanionAdClicked(com.smaato.sdk.interstitial.InterstitialAd p0) { }
    public void onCompanionAdImpressed(com.smaato.sdk.interstitial.InterstitialAd p0) { }
}
