/*
 * Receives rewarded-ad load results from either the Google Mobile Ads SDK or AppLovin MAX and
 * forwards them to an AdWrapper and an optional AdCallback. On a MAX load it caches the ad's
 * revenue by ad id, then calls onLoadSucceeded with that revenue. On an AdMob load it stores the
 * ad in AdmobRewardAd.loadedAds and calls onLoadSucceeded with 0.0. On either failure the callback
 * receives the error message before the loader's onLoadFailed. The AdMob path also removes any
 * stored ad for the id.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Load listener of a rewarded ad unit: the AdMob one (AdmobRewardAd) or, built with the MAX ad,
 * the MAX one (RewardedAdHolder), which also keeps the loaded ad's revenue.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback implements MaxRewardedAdListener {

    public final AdWrapper loader;
    public final AdCallback callback;
    public final Context context;

    public RewardedAdLoadListener(AdmobRewardAd loader, AdCallback adCallback, Context context) {
        this.loader = loader;
        this.callback = adCallback;
        this.context = context;
    }

    public RewardedAdLoadListener(RewardedAdHolder loader, AdCallback adCallback, Context context, MaxRewardedAd ad) {
        this.loader = loader;
        this.callback = adCallback;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // Revenue is cached before onLoadSucceeded runs, so it is already present for the id when
        // the loader is told.
        RewardedAdHolder.revenueCache.put(this.loader.adId, maxAd.getRevenue());
        this.loader.onLoadSucceeded(maxAd.getRevenue());
        if (this.callback != null) {
            this.callback.onAdLoaded(maxAd);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        if (this.callback != null) {
            this.callback.onAdFailedToLoad(maxError.getMessage());
        }
        // The loader gets the same callback that was just notified.
        this.loader.onLoadFailed(this.context, maxError.getMessage(), this.callback);
    }

    // The show events reach the show-time listener (RewardedAdListener) that RewardedAdHolder sets.
    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdWrapper adLoader = this.loader;
        Log.d("AdmobRewardAd", "Ad(" + adLoader.adId + ") load failed: " + adError);
        // With AdDebugConfig.enabled, the failure is also logged through AdDebugLog as "rv"
        // followed by the ad id.
        boolean debug = AdDebugConfig.enabled;
        String adId = adLoader.adId;
        if (debug) {
            AdDebugLog.log("rv " + adId);
        }
        // A failed load leaves no earlier ad under this id in loadedAds.
        AdmobRewardAd.loadedAds.remove(adId);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(adError.getMessage());
        }
        adLoader.onLoadFailed(this.context, adError.getMessage(), adCallback);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
        AdWrapper adLoader = this.loader;
        Log.d("AdmobRewardAd", "Ad(" + adLoader.adId + ") was loaded.");
        // Replaces any ad already kept under this id, and this happens before the callback and the
        // loader are told.
        AdmobRewardAd.loadedAds.put(adLoader.adId, rewardedAd);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded(rewardedAd);
        }
        // The AdMob path passes 0.0 because no revenue is read from the RewardedAd here.
        adLoader.onLoadSucceeded(0.0d);
    }
}
