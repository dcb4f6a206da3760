package com.ixvonix.lib;

import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * The MAX rewarded video of the unlock flow. A failed load is retried after 2^retryCount
 * seconds, at most 64 (RewardedAdListener2); callback hears the ad's events.
 */
public final class RewardedAdController {
    public MaxRewardedAd rewardedAd;
    public String adId;
    public final RewardedAdListener2 listener = new RewardedAdListener2(this);
    public AdCallback callback;
    /** Set by the preload: after the video closes a new one is loaded. */
    public boolean isShowAfterLoad;
    public double retryCount;

    public void loadAd() {
        if (this.rewardedAd != null) {
            this.rewardedAd.loadAd();
        }
    }

    public boolean isReady() {
        return this.rewardedAd != null && this.rewardedAd.isReady();
    }

    public String describe() {
        return this.adId + " retry=" + (int) this.retryCount;
    }
}
