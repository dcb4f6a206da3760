/*
 * Drives the preload of one ad key. onStart picks a load path from the wrapper's ad type and
 * reports to the given listener. The interstitial path first hands over an ad already cached in
 * AdController.interstitialAds for the same id before starting a new load. The controller and
 * interstitial paths get a context from ContextHolder's activity reference, then from the current
 * context, then from the application instance. The held activity is used only as the context for
 * the rewarded load.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norsalix.art.PaintingApplication;

import java.lang.ref.Reference;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Preload callback for one ad key. onLoaded and onFail log, then send an analytics event named
 * from "Inter", the key's suffix and "_Request". onStart chooses a loader by the wrapper's ad
 * format.
 */
public final class AdPreloadCallback implements AdLoadCallback<AdRequest2> {
    /**
     * When true, the rewarded path loads and reports its should-show event even while
     * AppState.enabled is false.
     */
    public final boolean forceLoad;
    public final Activity activity;
    public final String adKey;

    public AdPreloadCallback(boolean forceLoad, Activity activity, String adKey) {
        this.forceLoad = forceLoad;
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public final void onLoaded(Object result, AdRequest2 wrapper) {
        // The wrapper may be null here, so id and type are read null-safely; a null wrapper logs
        // "preLoadAd onSuccess null null".
        String message = "preLoadAd onSuccess " + (wrapper != null ? wrapper.adId : null) + " "
                + String.valueOf(wrapper != null ? wrapper.adType : null);
        if (DebugFlag.isEnabled.invoke()) {
            Log.d("M1", message);
        }

        // If toAdSuffix returns null for this key, no analytics event is sent.
        String suffix = AdManager.toAdSuffix(this.adKey);
        if (suffix != null) {
            String eventName = "Inter" + suffix + "_Request";
            Bundle bundle = new Bundle();
            bundle.putString("result", "success");
            bundle.putString("adType", "admob");
            Analytics.reportBundleEvent(bundle, eventName);
        }
    }

    @Override
    public final void onFail() {
        if (DebugFlag.isEnabled.invoke()) {
            Log.d("M1", "preLoadAd onFail no ad loaded");
        }

        // This uses the same event name as onLoaded, with result "fail", so both outcomes are
        // counted under one event.
        String suffix = AdManager.toAdSuffix(this.adKey);
        if (suffix != null) {
            String eventName = "Inter" + suffix + "_Request";
            Bundle bundle = new Bundle();
            bundle.putString("result", "fail");
            bundle.putString("adType", "admob");
            Analytics.reportBundleEvent(bundle, eventName);
        }
    }

    @Override
    public final void onStart(AdRequest2 wrapper, AdListenerWrapper listener) {
        String message = "preLoadAd startLoading " + (wrapper != null ? wrapper.adId : null) + " "
                + String.valueOf(wrapper != null ? wrapper.adType : null);
        if (DebugFlag.isEnabled.invoke()) {
            Log.d("M1", message);
        }

        // With no wrapper there is no id to load, so the listener fails at once and no type branch
        // runs.
        if (wrapper == null) {
            listener.onAdFailedToLoad("No ad wrapper");
            return;
        }

        String adId = wrapper.adId;
        // Ad format ordinals: 1 = preloaded by the controller, 2 = interstitial, 4 = rewarded
        switch (wrapper.adType.ordinal()) {
            case 1: {
                AdController controller = AdController.instance;
                Reference contextRef = ContextHolder.activityRef;
                Context context;
                // Fallback order: the reference's referent, then ActivityProvider's current
                // context, then the application instance, which must be non-null or checkNotNull
                // throws.
                if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                    context = ActivityProvider.getCurrentContext();
                    if (context == null) {
                        context = PaintingApplication.instance;
                        Intrinsics.checkNotNull(context);
                    }
                }
                // This path passes the id to the controller and does not call the listener itself.
                controller.preload(context, adId);
                break;
            }
            case 4: {
                boolean adsEnabled = AppState.enabled;
                boolean forceLoad = this.forceLoad;
                // The should-show event is reported exactly when the load below will go ahead: ads
                // enabled or forced.
                if (adsEnabled || forceLoad) {
                    Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 30);
                }

                new Bundle();
                AdRequest request = new AdRequest.Builder().build();
                AdController controller = AdController.instance;
                // The negation of the condition above: with ads off and no force, the listener
                // fails with the ad id in its message.
                if (!AppState.enabled && !forceLoad) {
                    listener.onAdFailedToLoad("No need to load ad " + adId);
                } else {
                    Activity activity = this.activity;
                    // RewardedAd.load is asynchronous, so its outcome arrives through
                    // RewardedLoadCallback rather than being returned here.
                    RewardedAd.load(activity, adId, request, new RewardedLoadCallback(controller, adId, listener, activity, 0));

                    if (AppState.debugMode) {
                        AdDebugLog.log("rv " + adId);
                    }
                }
                break;
            }
            case 2: {
                // Unlike the rewarded path, this event needs a non-blank id and ignores forceLoad.
                if (!StringsKt.isBlank(adId) && AppState.enabled) {
                    Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 28);
                }

                new Bundle();
                AdRequest request = new AdRequest.Builder().build();
                AdController controller = AdController.instance;
                Reference contextRef = ContextHolder.activityRef;
                Context context;
                if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                    context = ActivityProvider.getCurrentContext();
                    if (context == null) {
                        context = PaintingApplication.instance;
                        Intrinsics.checkNotNull(context);
                    }
                }

                // An empty id is only logged as an error, and the listener gets no callback.
                if (!TextUtils.isEmpty(adId)) {
                    // With ads disabled, the controller is cleared before the listener is told the
                    // load failed.
                    if (!AppState.enabled) {
                        controller.clear();
                        listener.onAdFailedToLoad("Ad Not Enabled");
                    } else if (!TextUtils.isEmpty(adId)) {
                        // A cached interstitial for this id goes straight to the listener, and no
                        // new load starts.
                        InterstitialAd cached = (InterstitialAd) controller.interstitialAds.get(adId);
                        if (cached != null) {
                            listener.onAdLoaded(cached);
                        } else {
                            // Loads with the application context rather than the activity, and
                            // reports through AdmobInterstitialLoadCallback.
                            InterstitialAd.load(context.getApplicationContext(), adId, request, new AdmobInterstitialLoadCallback(controller, adId, listener));
                        }
                    } else {
                        listener.onAdFailedToLoad("context or admob_ad_unit_id is null");
                    }
                } else {
                    Log.e("MADAdController", "preLoadInterstitialAd: ".concat(adId));
                }
                break;
            }
            // Any other ordinal does nothing, and the listener gets no callback at all.
            default:
                break;
        }
    }
}
