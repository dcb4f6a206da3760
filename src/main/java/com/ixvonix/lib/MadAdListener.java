/*
 * Ad listener that logs load results. When an ad closes, it asks its AdController to close the ad
 * for the stored context and placement.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class MadAdListener extends AdListener {

    public final AdController controller;

    public final Context context;

    public final String placement;

    public MadAdListener(AdController adController, String placement, Context context) {
        super();
        this.controller = adController;
        this.placement = placement;
        this.context = context;
    }

    public final void onAdClosed() {
        super.onAdClosed();
        Log.e("MADAdController", "AdColose");
        // Closing is delegated with the placement and context given at construction, so each
        // listener serves a single placement.
        this.controller.closeAd(this.context, this.placement);
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("MADAdController", "preload onAdFailedToLoad! errorCode:: " + loadAdError.getCode() + " ");
        // In debug mode, a failed load is also written to AdDebugLog with the placement prefixed
        // by "nt".
        if (AppState.debugMode) {
            AdDebugLog.log("nt" + this.placement);
        }
    }

    public final void onAdLoaded() {
        Log.e("MADAdController", "onAdLoaded");
    }
}
