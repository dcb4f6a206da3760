/*
 * Routes AdMob interstitial load results to one of two owners, picked by which constructor built
 * the callback. Kind 0 serves an AdmobInterstitialAd wrapper: it keeps the static loadedAds map
 * keyed by adId in step with the result, then notifies the optional AdCallback and the wrapper.
 * Kind 1 serves an AdController: it forwards to an AdListenerWrapper and caches a loaded ad under
 * its ad unit id. The three Object fields change meaning with kind, so each branch casts them back
 * to the types its own constructor stored.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Set only by the constructors, to 0 or 1; onAdFailedToLoad and onAdLoaded switch on it, and
     * any value other than 0 takes the kind-1 path.
     */
    public final int kind;
    /**
     * A Context for kind 0, but the AdController for kind 1.
     */
    public final Object context;
    /**
     * An AdCallback that may be null for kind 0, or an AdListenerWrapper for kind 1, which is
     * called without a null check.
     */
    public final AdCallback listener;
    /**
     * The AdmobInterstitialAd wrapper for kind 0, or the ad unit id String for kind 1.
     */
    public final Object target;

    public AdmobInterstitialLoadCallback(AdmobInterstitialAd ad, AdCallback adCallback, Context context) {
        this.kind = 0;
        this.target = ad;
        this.listener = adCallback;
        this.context = context;
    }

    public AdmobInterstitialLoadCallback(AdController adController, String adUnitId, AdListenerWrapper adListenerWrapper) {
        this.kind = 1;
        this.context = adController;
        this.target = adUnitId;
        this.listener = adListenerWrapper;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                AdWrapper admobInterstitialAd = (AdmobInterstitialAd) this.target;
                Log.d("AdmobInterstitialAd", "Ad(" + admobInterstitialAd.adId + ") load failed: " + loadAdError);
                boolean debugEnabled = DebugSettings.debugEnabled;
                String adId = admobInterstitialAd.adId;
                if (debugEnabled) {
                    AdDebugLog.log("in " + adId);
                }
                // The entry for this adId is removed so that a failed reload leaves no older ad
                // under the same key.
                AdmobInterstitialAd.loadedAds.remove(adId);
                AdCallback adCallback = this.listener;
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad(loadAdError.getMessage());
                }
                // Runs after the listener, and gets the same callback that may be null.
                admobInterstitialAd.onLoadFailed((Context) this.context, loadAdError.getMessage(), adCallback);
                return;
            }
            default:
                super.onAdFailedToLoad(loadAdError);
                ((AdListenerWrapper) this.listener).onAdFailedToLoad(loadAdError.getMessage());
                if (AppState.debugMode) {
                    AdDebugLog.log("in " + ((String) this.target));
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(interstitialAd, "ad");
                super.onAdLoaded(interstitialAd);
                AdWrapper admobInterstitialAd = (AdmobInterstitialAd) this.target;
                Log.d("AdmobInterstitialAd", "Ad(" + admobInterstitialAd.adId + ") was loaded.");
                // The ad is stored before any callback runs, so a listener that reads loadedAds
                // during onAdLoaded finds it.
                AdmobInterstitialAd.loadedAds.put(admobInterstitialAd.adId, interstitialAd);
                AdCallback adCallback = this.listener;
                if (adCallback != null) {
                    adCallback.onAdLoaded(interstitialAd);
                }
                admobInterstitialAd.onLoadSucceeded(0.0d);
                return;
            }
            default: {
                super.onAdLoaded(interstitialAd);
                String adUnitId = (String) this.target;
                // The paid-event handler is attached before the ad is handed on. The controller
                // map is filled last, so the listener cannot yet find the ad there.
                interstitialAd.setOnPaidEventListener(new PaidEventHandler(4, adUnitId, interstitialAd));
                ((AdListenerWrapper) this.listener).onAdLoaded(interstitialAd);
                ((AdController) this.context).interstitialAds.put(adUnitId, interstitialAd);
                return;
            }
        }
    }
}
