/*
 * Loads and shows AdMob interstitial ads for one ad unit id, keeping loaded ads in the static
 * loadedAds map that every instance shares. load answers at once through the callback when the map
 * already holds an ad for this id, and fails at once on a blank id. Otherwise it starts an
 * asynchronous request whose result goes to AdmobInterstitialLoadCallback. show looks the ad up in
 * the map and attaches full-screen and paid-event handlers before displaying it. release detaches
 * the full-screen callback and drops the map entry, and reload resets state before loading again.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdmobInterstitialAd extends NamedOption {
    private static final String TAG = "AdmobInterstitialAd";
    /**
     * Keyed by ad unit id and shared across instances, so two objects with the same id see the
     * same entry, and isLoaded is true for both once either id has one.
     */
    public static final LinkedHashMap loadedAds = new LinkedHashMap();

    public AdmobInterstitialAd(String adId) {
        super(adId, true);
        Intrinsics.checkNotNullParameter(adId, "adId");
    }

    @Override
    public final void load(Context context, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean loaded = isLoaded();
        String adUnitId = this.adId;
        // When already loaded, the cached ad goes straight to the callback and no new request is
        // sent.
        if (loaded) {
            if (adCallback != null) {
                adCallback.onAdLoaded(loadedAds.get(adUnitId));
                return;
            }
            return;
        }
        // Kotlin's isBlank treats an empty or whitespace-only id as blank, so such an id fails
        // here without reaching the network.
        if (StringsKt.isBlank(adUnitId)) {
            if (adCallback != null) {
                adCallback.onAdFailedToLoad("ad id is blank");
                return;
            }
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        // The request uses the application context, while the load callback receives the context
        // exactly as passed in.
        InterstitialAd.load(context.getApplicationContext(), adUnitId, request, new AdmobInterstitialLoadCallback(this, adCallback, context));
        if (AdDebugConfig.enabled) {
            AdDebugLog.logLoad("in ".concat(adUnitId));
        }
    }

    @Override
    public final void show(Activity activity, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String adUnitId = this.adId;
        Log.d(TAG, "Ad(" + adUnitId + ") show");
        // Unlike load, this method requires adCallback to be non-null.
        if (!isLoaded()) {
            adCallback.onAdFailedToLoad("Ad not loaded");
            return;
        }
        // The ad is read from the map again; if it is null at this point, nothing is shown and
        // adCallback gets no call at all.
        InterstitialAd interstitialAd = (InterstitialAd) loadedAds.get(adUnitId);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, adCallback, activity, 0));
            interstitialAd.setOnPaidEventListener(new PaidEventHandler(4, adUnitId, interstitialAd));
            interstitialAd.show(activity);
            if (AdDebugConfig.enabled) {
                AdDebugLog.logShow("in " + adUnitId);
            }
        }
    }

    @Override
    public final void reload(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // After the reset, load starts a fresh request with no callback, unless the shared map
        // still holds an ad for this id, in which case load returns without requesting.
        resetState();
        load(context, null);
    }

    @Override
    public final boolean isLoaded() {
        return loadedAds.get(this.adId) != null;
    }

    @Override
    public final void release() {
        LinkedHashMap linkedHashMap = loadedAds;
        String str = this.adId;
        InterstitialAd interstitialAd = (InterstitialAd) linkedHashMap.get(str);
        if (interstitialAd != null) {
            // Detaching the full-screen callback before removal stops further full-screen events
            // from reaching this instance's handler.
            interstitialAd.setFullScreenContentCallback(null);
        }
        linkedHashMap.remove(str);
    }

    /**
     * This constructor takes the flag from the caller and, unlike the other constructor, does not
     * null-check adId.
     */
    public AdmobInterstitialAd(String adId, boolean flag) {
        super(adId, flag);
    }
}
