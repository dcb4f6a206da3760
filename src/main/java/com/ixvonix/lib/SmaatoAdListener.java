package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

/** Hands a Smaato banner's events on to the banner loader's listener. */
public final class SmaatoAdListener implements BannerView.EventListener {
    public final String adId;
    public final AdCallback listener;

    public SmaatoAdListener(String adId, AdCallback listener) {
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(BannerView view) {
        this.listener.onAdLoaded(view);
    }

    @Override
    public void onAdFailedToLoad(BannerView view, BannerError error) {
        // The failed view is dropped from the cache, so the next load makes a new one.
        SmaatoViewCache.views.remove(this.adId);
        this.listener.onAdFailedToLoad("smaato " + this.adId + ": " + error);
    }

    @Override
    public void onAdImpression(BannerView view) {
        this.listener.onAdImpression();
    }

    @Override
    public void onAdClicked(BannerView view) {
        this.listener.onAdClicked();
    }

    @Override
    public void onAdTTLExpired(BannerView view) {
        SmaatoViewCache.views.remove(this.adId);
    }
}
