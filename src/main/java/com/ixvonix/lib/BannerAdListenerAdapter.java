/*
 * Forwards banner ad events from the Google Mobile Ads AdListener and AppEventListener callbacks
 * to a MediationBannerListener, always passing the stored AbstractAdViewAdapter as the source.
 * Each callback is a one-to-one relay with no state, filtering or reordering. Both constructor
 * fields must be set before any event arrives, since every callback dereferences the listener.
 */
package com.ixvonix.lib;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class BannerAdListenerAdapter extends AdListener implements AppEventListener, zza {
    public final AbstractAdViewAdapter adView;
    public final MediationBannerListener listener;

    public BannerAdListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        this.adView = abstractAdViewAdapter;
        this.listener = mediationBannerListener;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adView);
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adView);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adView, loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded(this.adView);
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adView);
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        // App events are relayed through the listener's zza method, with both strings passed on
        // unchanged.
        this.listener.zza(this.adView, str, str2);
    }
}
