package com.ixvonix.lib;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * The MAX interstitial of the continue flow (and of the splash when splash_ad_type is
 * "max_ins_ad"). A failed load is retried after 2^retryAttempt seconds, at most 64
 * (InterstitialAdListener).
 */
public final class InterstitialAdController {
    public MaxInterstitialAd interstitialAd;
    public String adId;
    /** Set by the preload: after the ad closes a new one is loaded. */
    public boolean isShowAfterLoad;
    public double retryAttempt;
    public final InterstitialAdListener listener = new InterstitialAdListener(this, 9);

    public void load() {
        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd();
        }
    }

    public boolean isAdReady() {
        return this.interstitialAd != null && this.interstitialAd.isReady();
    }

    public String describe() {
        return this.adId + " retry=" + (int) this.retryAttempt;
    }
}
