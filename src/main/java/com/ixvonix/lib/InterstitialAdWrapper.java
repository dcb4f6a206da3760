/*
 * Loads and shows AppLovin MAX interstitials, one per ad id. The ad objects and their last revenue
 * live in static maps keyed by that id, so every wrapper built with the same id shares one ad.
 * load creates and registers the ad and hands off to reload, which resets state and asks the SDK
 * for a new ad. show swaps in a display listener and presents the ad, and release destroys it.
 * isLoaded and reload act only once load has put an ad into the map.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InterstitialAdWrapper extends NamedOption {

    /**
     * Held weakly so the wrapper does not keep the showing activity alive; show sets it and
     * release clears it.
     */
    public WeakReference activityRef;

    /**
     * Shared by all instances; load replaces and destroys any earlier ad stored under the same id.
     */
    public static final LinkedHashMap adsByAdId = new LinkedHashMap();

    /**
     * Last revenue per ad id; load drops the entry when it creates a new ad, and a missing entry
     * is reported as 0.0.
     */
    public static final LinkedHashMap revenueByAdId = new LinkedHashMap();

    public InterstitialAdWrapper(String adId, boolean enabled) {
        super(adId, enabled);
        Intrinsics.checkNotNullParameter(adId, "adId");
    }

    @Override
    public final void load(Context context, AdCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");

        // If an ad is already ready, creation is skipped: the stored revenue (or 0.0) is reported
        // and the existing ad is handed to the callback.
        if (isLoaded()) {
            Double rev = (Double) revenueByAdId.get(adId);
            onLoadSucceeded(rev != null ? rev.doubleValue() : 0.0);
            if (callback != null) {
                callback.onAdLoaded(adsByAdId.get(adId));
            }
            return;
        }

        if (StringsKt.isBlank(adId)) {
            if (callback != null) {
                callback.onAdFailedToLoad("ad id is blank");
            }
            return;
        }

        MaxInterstitialAd ad = new MaxInterstitialAd(adId, context.getApplicationContext());

        TaskHandler3 listener = new TaskHandler3(this, callback, context, ad, 16);
        ad.setListener(listener);

        MaxAdRevenueListener revenueListener =
                (MaxAdRevenueListener) MaxRevenueHolder.revenueListener.getValue();
        ad.setRevenueListener(revenueListener);

        // put returns the ad this one replaces, which is destroyed so the old SDK ad is not left
        // live beside the new one.
        MaxInterstitialAd previous = (MaxInterstitialAd) adsByAdId.put(adId, ad);
        if (previous != null) {
            previous.destroy();
        }
        revenueByAdId.remove(adId);

        // The network request starts only after both listeners are attached, so load results for
        // this ad reach TaskHandler3.
        reload(context);
    }

    @Override
    public final void reload(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        boolean debugLog = AdDebugConfig.enabled;
        if (debugLog) {
            AdDebugLog.logLoad("in " + adId);
        }

        resetState();

        MaxInterstitialAd ad = (MaxInterstitialAd) adsByAdId.get(adId);
        if (ad != null) {
            // Does nothing when load has not yet stored an ad for this id.
            ad.loadAd();
        }
    }

    @Override
    public final boolean isLoaded() {
        MaxInterstitialAd ad = (MaxInterstitialAd) adsByAdId.get(adId);
        if (ad != null) {
            return ad.isReady();
        } else {
            return false;
        }
    }

    @Override
    public final void show(Activity activity, AdCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activityRef = new WeakReference(activity);

        MaxInterstitialAd ad = (MaxInterstitialAd) adsByAdId.get(adId);

        if (ad != null) {
            MultiTypeHolder listener = new MultiTypeHolder(
                    callback, this, activity, 17
            );

            // The load listener is replaced by a display listener that holds the activity and
            // callback before showAd is called.
            ad.setListener(listener);
            ad.showAd(activity);

            boolean debugLog = AdDebugConfig.enabled;
            if (debugLog) {
                AdDebugLog.logShow("in " + adId);
            }

            // markShown runs right after showAd is called, without waiting for the display result
            // that later arrives through the listener.
            markShown();
        }
    }

    @Override
    public final void release() {

        MaxInterstitialAd ad = (MaxInterstitialAd) adsByAdId.get(adId);
        if (ad != null) {
            ad.destroy();
        }

        // The map entry is removed after destroy, but the revenue entry for the id is kept.
        adsByAdId.remove(adId);

        activityRef = null;
    }

    public InterstitialAdWrapper(String adId, boolean enabled, int mask) {
        super(adId, enabled);
    }
}
