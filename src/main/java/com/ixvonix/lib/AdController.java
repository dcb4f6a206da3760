package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cache of preloaded AdMob ads (native, ADX banner views, interstitial and rewarded), keyed
 * by ad unit id. Cached ads expire after an hour, as AdMob's do.
 */
public final class AdController {
    private static final long AD_EXPIRY_MS = 60 * 60 * 1000L;

    /** Guards loadStates, loadingKeys and pendingAds. */
    public static final Object lock = new Object();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final AdController instance = new AdController();
    /** Listener of the native banner shown last. */
    public static AdCallback nativeListener;
    /** Seconds between two full-screen ads, from the remote config. */
    public static int cooldownTime;
    public static boolean lowDevice;

    public final DelayedExpiringMap nativeAds = new DelayedExpiringMap(this, AD_EXPIRY_MS);
    public final DelayedExpiringMap adxViews = new DelayedExpiringMap(this, AD_EXPIRY_MS);
    public final DelayedExpiringMap interstitialAds = new DelayedExpiringMap(this, AD_EXPIRY_MS);
    public final DelayedExpiringMap rewardedAds = new DelayedExpiringMap(this, AD_EXPIRY_MS);
    /** Native loads on their way. */
    public final ConcurrentHashMap pendingAds = new ConcurrentHashMap();
    /** ADX banner views on their way. */
    public final ConcurrentHashMap pendingViews = new ConcurrentHashMap();
    public final Map loadStates = new ConcurrentHashMap();
    public final Set loadingKeys = new HashSet();
    public long lastClickMillis;

    /**
     * Loads a native ad of adId. With a callback the ad goes to it, without one it is cached for
     * later. useCache hands on a cached ad instead; reloadOnImpression loads the next one into the
     * cache once the ad is seen.
     */
    public void loadAd(Context context, String adId, AdCallback callback, boolean reloadOnImpression, int priority, boolean useCache) {
        if (!AppState.enabled) {
            if (callback != null) {
                callback.onAdFailedToLoad("Ad Not Enabled");
            }
            return;
        }
        if (adId == null || adId.isEmpty()) {
            if (callback != null) {
                callback.onAdFailedToLoad("AdUnitId is null, adUnitId: " + adId);
            }
            return;
        }
        if (useCache && callback != null) {
            Object cached = this.nativeAds.remove(adId);
            if (cached != null) {
                callback.onAdLoaded(cached);
                return;
            }
        }
        synchronized (lock) {
            if (callback == null && this.pendingAds.containsKey(adId)) {
                // A preload of this unit is already on its way.
                return;
            }
            this.pendingAds.put(adId, Boolean.TRUE);
        }
        AdLoader loader = new AdLoader.Builder(context.getApplicationContext(), adId)
                .forNativeAd(ad -> onNativeLoaded(adId, ad, callback))
                .withAdListener(new NativeAdListener(this, callback, true, adId, reloadOnImpression, context, priority))
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    private void onNativeLoaded(String adId, NativeAd ad, AdCallback callback) {
        synchronized (lock) {
            this.pendingAds.remove(adId);
        }
        if (callback != null) {
            callback.onAdLoaded(ad);
        } else {
            this.nativeAds.put(adId, ad);
        }
    }

    /** Loads a native ad of adId into the cache. */
    public void preload(Context context, String adId) {
        loadAd(context, adId, null, false, 0, false);
    }

    public boolean isInterstitialReady(String adId) {
        return adId != null && this.interstitialAds.get(adId) != null;
    }

    /** The interstitial of adId was closed: it is spent. */
    public void closeAd(Context context, String adId) {
        this.interstitialAds.remove(adId);
    }

    public void onAdClicked() {
        this.lastClickMillis = System.currentTimeMillis();
    }

    /** Ads were turned off: every cached ad goes. */
    public void clear() {
        for (Object ad : this.nativeAds.values()) {
            ((NativeAd) ad).destroy();
        }
        for (Object view : this.adxViews.values()) {
            ((AdManagerAdView) view).destroy();
        }
        this.nativeAds.clear();
        this.adxViews.clear();
        this.interstitialAds.clear();
        this.rewardedAds.clear();
        synchronized (lock) {
            this.pendingAds.clear();
            this.pendingViews.clear();
            this.loadStates.clear();
            this.loadingKeys.clear();
        }
    }

    /** Reports an ad's paid event as Firebase's ad_impression event. */
    public static void reportPaidEvent(AdValue value, String adUnitId, String format, ResponseInfo info) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "admob");
        params.putString("ad_unit_name", adUnitId);
        params.putString("ad_format", format);
        if (info != null && info.getMediationAdapterClassName() != null) {
            params.putString("ad_source", info.getMediationAdapterClassName());
        }
        params.putDouble("value", value.getValueMicros() / 1000000.0);
        params.putString("currency", value.getCurrencyCode());
        Analytics.reportBundleEvent(params, "ad_impression");
    }

    public static void logPaidEvent(AdValue value, String adUnitId, String format, ResponseInfo info) {
        reportPaidEvent(value, adUnitId, format, info);
    }
}
