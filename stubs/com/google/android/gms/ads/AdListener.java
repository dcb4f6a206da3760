// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad SDK is not rebuilt.
package com.google.android.gms.ads;

/** What a banner reports; the stand-in only ever calls onAdFailedToLoad, on the main thread. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
