/*
 * Passes AdMob's listener events for one ADX banner view on to an AdCallback and keeps the
 * controller's bookkeeping. On load, the id leaves pendingViews, is marked LOADED and its view is
 * cached in adxViews. On failure, both its pending entry and its load state are dropped.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/** Load listener of an ADX banner view: the view moves from pending to the controller's cache. */
public final class AdxAdListener extends AdListener {
    public final AdController controller;
    public final AdCallback listener;
    public final String adId;
    public final AdManagerAdView view;

    public AdxAdListener(AdController controller, AdCallback listener, String adId, AdManagerAdView view) {
        this.controller = controller;
        this.listener = listener;
        this.adId = adId;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        // pendingViews and loadStates change together under AdController.lock, so a reader holding
        // the lock never sees an id as both pending and loaded; adxViews is written outside the
        // lock.
        synchronized (AdController.lock) {
            this.controller.pendingViews.remove(this.adId);
            this.controller.loadStates.put(this.adId, AdLoadState.LOADED);
        }
        this.controller.adxViews.put(this.adId, this.view);
        this.listener.onAdLoaded(this.view);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        synchronized (AdController.lock) {
            this.controller.pendingViews.remove(this.adId);
            this.controller.loadStates.remove(this.adId);
        }
        this.listener.onAdFailedToLoad(error.getMessage());
    }

    @Override
    public void onAdImpression() {
        this.listener.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        this.listener.onAdClicked();
    }
}
