/*
 * Wraps AppLovin MAX rewarded ads for one ad id. The MaxRewardedAd objects live in the static
 * adCache, keyed by ad id, so holders with the same id share one object. load attaches listeners
 * and caches the ad, then reload starts the fetch. show swaps in a show listener and displays the
 * ad, and release destroys the ad and drops it from the cache.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;

public final class RewardedAdHolder extends AdWrapper {

    /**
     * Static and keyed by ad id: release on any holder removes the entry for every holder with
     * that id.
     */
    public static final LinkedHashMap adCache = new LinkedHashMap();
    /**
     * Revenue per ad id, read as 0.0 when absent.
     */
    public static final LinkedHashMap revenueCache = new LinkedHashMap();
    public static final boolean revenueTracking;
    /**
     * Weak, so holding the last shown activity does not keep it alive.
     */
    public WeakReference activityRef;

    static {
        revenueTracking = true;
    }

    public RewardedAdHolder(String adId, boolean enabled) {
        super(adId, enabled);
    }

    @Override
    public final void load(Context context, AdCallback callback) {
        if (!RewardedAdHolder.revenueTracking && isLoaded()) {
            Double valueDouble = (Double) RewardedAdHolder.revenueCache.get(this.adId);
            onLoadSucceeded(valueDouble != null ? valueDouble.doubleValue() : 0.0d);
            if (callback != null) {
                callback.onAdLoaded(adCache.get(adId));
            }
            return;
        }
        // A blank id stops before any SDK call; without a callback the failure is silent.
        if (StringsKt.isBlank(this.adId)) {
            if (callback != null) {
                callback.onAdFailedToLoad("ad id is blank");
                return;
            }
            return;
        }

        // Both listeners are attached before caching so that reload's loadAd reports to them.
        final MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(this.adId, context);
        // The load listener receives the callback, so load results reach the caller.
        RewardedAdLoadListener loadListener = new RewardedAdLoadListener(this, callback, context, rewardedAd);
        rewardedAd.setListener(loadListener);
        rewardedAd.setRevenueListener((MaxAdRevenueListener) MaxRevenueHolder.revenueListener.getValue());
        adCache.put(this.adId, rewardedAd);
        if (!RewardedAdHolder.revenueTracking) {
            revenueCache.remove(this.adId);
        }
        // reload clears state through resetState and calls loadAd on the object cached just above.
        reload(context);
    }
    @Override
    public final void show(Activity activity, AdCallback callback) {
        // Overwritten on each show and cleared by release.
        this.activityRef = new WeakReference(activity);

        String string = "show " + adId;
        Log.d("MaxRewardAd", string);
        if (revenueTracking) {
            revenueCache.remove(adId);
        }

        MaxRewardedAd maxRewardedAd = (MaxRewardedAd) adCache.get(adId);
        if (maxRewardedAd != null) {
            // Replaces the load listener, so later events go to RewardedAdListener; with no cached
            // ad nothing is shown and the callback is never called.
            maxRewardedAd.setListener(
                    new RewardedAdListener(callback, this, activity));
            maxRewardedAd.showAd(activity);

            if (DebugConfig.debugEnabled) {
                StringBuilder sb = new StringBuilder();

                AdDebugLog.logShow(sb.append("rv ").append(adId).toString());
            }
            // Runs only when a cached ad existed and showAd was called.
            markShown();
        }
    }
    @Override
    public final void reload(Context context) {
        if (DebugConfig.debugEnabled) {
            StringBuilder sb = new StringBuilder();

            AdDebugLog.logLoad(sb.append("rv ").append(adId).toString());
        }

        resetState();
        MaxRewardedAd maxRewardedAd = (MaxRewardedAd) adCache.get(adId);
        if (maxRewardedAd != null) {
            maxRewardedAd.loadAd();
        }
    }
    @Override
    public final boolean isLoaded() {
        MaxRewardedAd maxRewardedAd;
        // Every ready check also reports success with the cached revenue, or 0.0, through
        // onLoadSucceeded.
        if (revenueTracking) {
            maxRewardedAd = (MaxRewardedAd) adCache.get(adId);
            if (maxRewardedAd == null || !maxRewardedAd.isReady()) {
                return false;
            }
            Double valueDouble = (Double) revenueCache.get(adId);
            onLoadSucceeded(valueDouble != null ? valueDouble.doubleValue() : 0.0d);
            return true;
        }
        maxRewardedAd = (MaxRewardedAd) adCache.get(adId);
        // False when the ad was never loaded, was released, or is not ready yet.
        return (maxRewardedAd == null || !maxRewardedAd.isReady()) ? false : true;
    }
    @Override
    public final void release() {
        MaxRewardedAd maxRewardedAd = (MaxRewardedAd) adCache.get(adId);
        if (maxRewardedAd != null) {
            maxRewardedAd.destroy();
        }
        adCache.remove(adId);
        this.activityRef = null;
    }
}
