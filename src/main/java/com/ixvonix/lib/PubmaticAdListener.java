/*
 * Forwards each PubMatic banner callback one to one to an AdCallback. Only the failure callback
 * adds detail, building a text from the ad id and the POBError's code and message.
 */
package com.ixvonix.lib;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;

/** Hands a PubMatic banner's events on to the banner loader's listener. */
public final class PubmaticAdListener extends POBBannerView.POBBannerViewListener {
    /**
     * Used only to name the placement in the failure text.
     */
    public final String adId;
    public final AdCallback listener;

    public PubmaticAdListener(String adId, AdCallback listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public void onAdReceived(POBBannerView view) {
        // The banner view itself is handed on, so the listener can place it.
        this.listener.onAdLoaded(view);
    }

    @Override
    public void onAdFailed(POBBannerView view, POBError error) {
        // For ad id "top", code 1002 and message "No ads", this gives "pubmatic top: 1002 No ads".
        this.listener.onAdFailedToLoad("pubmatic " + this.adId + ": " + error.getErrorCode() + " " + error.getErrorMessage());
    }

    @Override
    public void onAppLeaving(POBBannerView view) {
        this.listener.onAdLeftApplication();
    }

    @Override
    public void onAdOpened(POBBannerView view) {
        this.listener.onAdOpened();
    }

    @Override
    public void onAdClosed(POBBannerView view) {
        this.listener.onAdClosed();
    }

    @Override
    public void onAdClicked(POBBannerView view) {
        this.listener.onAdClicked();
    }
}
