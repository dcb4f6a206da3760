/*
 * Bridges a Facebook ads SDK banner into a Google Mobile Ads mediation banner, driven by the
 * Facebook AdListener events. onAdLoaded hands this object to the load callback and keeps the
 * banner callback it returns. onError converts the error and reports the failure. Click and
 * impression events are then forwarded through the kept banner callback. getView returns the
 * container frame for the mediation layer to display.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public final class FacebookBannerAdapter implements MediationBannerAd, AdListener {
    /**
     * Not assigned in this class. getView returns whatever container holds, which is null until
     * something sets it.
     */
    public AdView adView;
    /**
     * Null until onAdLoaded. Clicks and impressions that arrive before then are dropped.
     */
    public MediationBannerAdCallback bannerCallback;
    public FrameLayout container;
    public final MediationAdLoadCallback loadCallback;

    public FacebookBannerAdapter(MediationAdLoadCallback mediationAdLoadCallback, AdapterConfig adapterConfig) {
        this.loadCallback = mediationAdLoadCallback;
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        MediationBannerAdCallback mediationBannerAdCallback;
        if (this.bannerCallback != null) {
            mediationBannerAdCallback = this.bannerCallback;
            // A single Facebook click becomes three mediation events, in this order: clicked,
            // opened, then left application.
            mediationBannerAdCallback.reportAdClicked();
            this.bannerCallback.onAdOpened();
            this.bannerCallback.onAdLeftApplication();
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // onSuccess returns the per-ad callback that later click and impression events go through;
        // this is the only place it is set.
        this.bannerCallback = (MediationBannerAdCallback) this.loadCallback.onSuccess(this);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The Facebook error is converted to the Google AdError type before it is logged and
        // passed to onFailure.
        com.google.android.gms.ads.AdError adError2 = FacebookMediationAdapter.getAdError(adError);
        Log.w(FacebookMediationAdapter.TAG, adError2.getMessage());
        this.loadCallback.onFailure(adError2);
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
        MediationBannerAdCallback mediationBannerAdCallback = this.bannerCallback;
        if (mediationBannerAdCallback != null) {
            mediationBannerAdCallback.reportAdImpression();
        }
    }
}
