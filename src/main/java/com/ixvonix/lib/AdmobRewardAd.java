/*
 * Loads and shows AdMob rewarded videos for one unit id. load either hands back a cached ad or
 * starts an SDK request, and show attaches a full-screen callback and passes the earned reward on.
 * release removes the ad from the shared map, and isLoaded checks only that map.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

/** An AdMob rewarded ad unit. Loaded ads live in one map keyed by unit id, shared by instances. */
public final class AdmobRewardAd extends AdWrapper {
    private static final String TAG = "AdmobRewardAd";
    public static final LinkedHashMap loadedAds = new LinkedHashMap();

    public AdmobRewardAd(String adId, boolean reloadAfterShow) {
        super(adId, reloadAfterShow);
    }

    @Override
    public final void load(Context context, AdCallback callback) {
        // An ad already in the map goes straight to callback with no new request, so a repeated
        // load does not fetch a second ad.
        if (isLoaded()) {
            if (callback != null) {
                callback.onAdLoaded(loadedAds.get(this.adId));
            }
            return;
        }
        // A blank id fails through callback without any request, and returns silently when
        // callback is null.
        if (StringsKt.isBlank(this.adId)) {
            if (callback != null) {
                callback.onAdFailedToLoad("ad id is blank");
            }
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(context.getApplicationContext(), this.adId, request, new RewardedAdLoadListener(this, callback, context));
        if (AdDebugConfig.enabled) {
            AdDebugLog.logLoad("rv " + this.adId);
        }
    }

    @Override
    public final void reload(Context context) {
        // The shown flag is cleared first, so the back-off reload starts from an unshown ad.
        resetState();
        load(context, null);
    }

    @Override
    public final void show(Activity activity, AdCallback callback) {
        Log.d(TAG, "Ad(" + this.adId + ") show");
        RewardedAd ad = (RewardedAd) loadedAds.get(this.adId);
        if (ad == null) {
            if (callback != null) {
                callback.onAdFailedToLoad("Ad not loaded");
            }
            return;
        }
        ad.setFullScreenContentCallback(new AdFullScreenCallback(this, callback, activity, 1));
        ad.show(activity, reward -> {
            if (callback != null) {
                callback.onUserEarnedReward(reward.getAmount(), reward.getType());
            }
        });
        if (AdDebugConfig.enabled) {
            AdDebugLog.logShow("rv " + this.adId);
        }
    }

    @Override
    public final boolean isLoaded() {
        return loadedAds.get(this.adId) != null;
    }

    @Override
    public final void release() {
        // The ad is taken out of the map before its callback is cleared, so the next load for this
        // id starts a fresh request.
        RewardedAd ad = (RewardedAd) loadedAds.remove(this.adId);
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
    }
}
