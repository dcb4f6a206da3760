/*
 * Passes Google Mobile Ads listener events on to an optional AdCallback and to an AdController.
 * Each override calls the superclass first, then forwards the event if the callback is non-null.
 * Clicks also reach the static AdController.instance. A failed load can drop the ad key from the
 * controller's pendingAds. An impression can ask the controller to load again with the same
 * context, key and priority.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    public final Context context;
    public final int priority;
    public final String adKey;
    public final AdController controller;
    public final AdCallback callback;
    public final boolean removeOnFailure;
    public final boolean reportImpression;

    public NativeAdListener(AdController controller, AdCallback adCallback, boolean removeOnFailure, String adKey, boolean reportImpression, Context context, int priority) {
        this.controller = controller;
        this.callback = adCallback;
        this.removeOnFailure = removeOnFailure;
        this.adKey = adKey;
        this.reportImpression = reportImpression;
        this.context = context;
        this.priority = priority;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
        if (AdController.instance != null) {
            AdController.instance.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (this.removeOnFailure) {
            Object lock = AdController.lock;
            // The lock is the static AdController.lock, shared by every controller, while
            // pendingAds belongs to this listener's own controller.
            synchronized (lock) {
                AdController instance = this.controller;
                instance.pendingAds.remove(this.adKey);
            }
        }
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            // Example: error code 3 becomes the message "admob has Failed, errorCode: 3".
            StringBuilder sb = new StringBuilder();
            sb.append("admob has Failed, errorCode: ");
            sb.append(loadAdError.getCode());
            adCallback.onAdFailedToLoad(sb.toString());
        }
        if (AppState.debugMode) {
            // In debug mode the key is logged with an "nt " prefix; a key of home gives "nt home".
            AdDebugLog.log("nt "+this.adKey);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdImpression();
        }
        if (this.reportImpression) {
            // The reload reuses this listener's context, key and priority. It passes null as the
            // third argument and true for both boolean flags.
            this.controller.loadAd(this.context, this.adKey, null, this.reportImpression, this.priority, true);
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdOpened();
        }
    }
}
