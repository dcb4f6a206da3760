package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norsalix.art.activity.CoinBonusActivity;

import java.lang.ref.WeakReference;

/**
 * The rewarded videos of the reward screens, by location ("coin_bonus": the AdMob unit
 * admob_coin_bonus_ad): requestAd loads one into the ad controller's cache (RewardAdCache tells
 * when it is there), showAd shows it on the requesting screen. A reward watched to the end
 * doubles the coin bonus.
 */
public final class RewardVideoHelper {
    private static WeakReference<Activity> activityRef;

    private RewardVideoHelper() {
    }

    private static String adId(String location) {
        return AdManager.getAdUnitId("admob_" + location + "_ad");
    }

    public static void requestAd(Activity activity, String location, boolean reportRequest, int unused) {
        activityRef = new WeakReference<>(activity);
        String adId = adId(location);
        if (!AppState.enabled || adId == null || adId.isEmpty() || RewardAdCache.isReady(location)) {
            return;
        }
        RewardedAd.load(activity, adId, new AdRequest.Builder().build(),
                new RewardedLoadCallback(AdController.instance, adId, null, activity, 0));
    }

    public static void showAd(String location, boolean reportShow, int unused) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        String adId = adId(location);
        RewardedAd ad = (RewardedAd) AdController.instance.rewardedAds.get(adId);
        if (activity == null || ad == null) {
            return;
        }
        AdCallback callback = new AdCallback() {
            private boolean rewarded;

            @Override
            public void onUserEarnedReward(int amount, String type) {
                this.rewarded = true;
            }

            @Override
            public void onAdClosed() {
                if (this.rewarded && activity instanceof CoinBonusActivity) {
                    ((CoinBonusActivity) activity).playCoinRewardAnimation(true);
                }
            }
        };
        // Kind 1 takes the ad from the cache and shows it with this callback.
        new RewardedLoadCallback(AdController.instance, adId, callback, activity, 1).onAdLoaded(ad);
    }
}
