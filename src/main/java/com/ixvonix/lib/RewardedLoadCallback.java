/*
 * Receives the outcome of loading an AdMob rewarded ad and either stores it in the controller's
 * ready map or shows it straight away on the given activity. A stored ad is what
 * RewardAdCache.isReady finds; a shown ad moves from that map to the pending one, so it is not
 * offered twice.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of an AdMob rewarded ad of the AdController. Kind 0 (a preload) caches the ad;
 * kind 1 (AdManager.showAd) shows it at once and keeps it as pending until it closes.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdController adLoader;
    public final String adUnitId;
    public final AdCallback adCallback;
    public final Activity activity;
    public final int kind;

    public RewardedLoadCallback(AdController adLoader, String adUnitId, AdCallback adCallback, Activity activity, int kind) {
        this.adLoader = adLoader;
        this.adUnitId = adUnitId;
        this.adCallback = adCallback;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        if (this.kind == 0) {
            // A new load for the same unit replaces the cached ad.
            this.adLoader.rewardedAds.put(this.adUnitId, ad);
            if (this.adCallback != null) {
                this.adCallback.onAdLoaded(ad);
            }
            return;
        }
        // The ad being shown is dropped from the ready map, so isReady reports false until a new
        // load.
        this.adLoader.rewardedAds.remove(this.adUnitId);
        this.adLoader.pendingAds.put(this.adUnitId, ad);
        ad.setFullScreenContentCallback(new FullScreenCallbackRouter(this, 1));
        ad.show(this.activity, reward -> {
            if (this.adCallback != null) {
                this.adCallback.onUserEarnedReward(reward.getAmount(), reward.getType());
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed show-time load leaves both maps alone; either kind still passes the error
        // message on.
        if (this.kind == 0) {
            this.adLoader.rewardedAds.remove(this.adUnitId);
        }
        if (this.adCallback != null) {
            this.adCallback.onAdFailedToLoad(error.getMessage());
        }
    }
}
