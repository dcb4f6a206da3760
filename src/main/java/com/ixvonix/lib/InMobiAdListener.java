/*
 * Adapts InMobi's banner callbacks to the app's AdCallback. Each banner event is forwarded one to
 * one, with the banner itself passed as the loaded ad and a load failure reduced to its status
 * message.
 */
package com.ixvonix.lib;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

/** Hands an InMobi banner's events on to the app's ad listener (the banner view is the ad). */
public final class InMobiAdListener extends BannerAdEventListener {
    public final AdCallback listener;

    public InMobiAdListener(AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
        listener.onAdLoaded(ad);
    }

    @Override
    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
        // Only the status's message text reaches the callback. The status object itself is not
        // passed on.
        listener.onAdFailedToLoad(status.getMessage());
    }

    @Override
    public void onAdClicked(InMobiBanner ad, Map<Object, Object> params) {
        listener.onAdClicked();
    }

    @Override
    public void onAdDisplayed(InMobiBanner ad) {
        // The banner being displayed is reported as the ad opening.
        listener.onAdOpened();
    }

    @Override
    public void onAdDismissed(InMobiBanner ad) {
        // Dismissal is reported as the ad closing.
        listener.onAdClosed();
    }

    @Override
    public void onAdImpression(InMobiBanner ad) {
        // Impressions pass straight through with no arguments.
        listener.onAdImpression();
    }
}
