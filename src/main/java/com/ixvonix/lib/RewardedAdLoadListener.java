package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final AdmobRewardAd loader;
    public final AdCallback callback;
    public final Context context;

    public RewardedAdLoadListener(AdmobRewardAd loader, AdCallback adCallback, Context context) {
        this.loader = loader;
        this.callback = adCallback;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Drops any earlier ad cached under this id. The same callback is then told of the failure
        // and handed on to onLoadFailed.
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdWrapper adLoader = this.loader;
        Log.d("AdmobRewardAd", "Ad(" + adLoader.adId + ") load failed: " + adError);
        boolean debug = AdDebugConfig.enabled;
        String adId = adLoader.adId;
        if (debug) {
            AdDebugLog.log("rv " + adId);
        }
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
        // Cached before the callback runs, so a callback looking the ad up by id finds it.
        AdmobRewardAd.loadedAds.put(adLoader.adId, rewardedAd);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded(rewardedAd);
        }
        adLoader.onLoadSucceeded(0.0d);
    }
}
