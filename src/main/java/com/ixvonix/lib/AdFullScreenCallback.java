/*
 * Relays the Google Mobile Ads full-screen lifecycle of one ad to an app AdCallback, treating the
 * wrapped ad as an AdmobInterstitialAd when kind is 0 and as an AdmobRewardAd for any other kind.
 * On impression it adds the HideNavigationBarActivity overlay and logs analytics with the matching
 * placement. On dismissal it removes the overlay, drops the ad id from that type's static
 * loadedAds, notifies the callback, runs onDismissed and then starts a preload. A show failure
 * also drops the id but reports through onAdFailedToLoad, and it neither preloads nor removes the
 * overlay.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norsalix.art.activity.HideNavigationBarActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in every override: 0 runs the interstitial path and any other value runs
     * the rewarded path; it must match the runtime class of ad, or the casts throw
     * ClassCastException.
     */
    public final int kind;
    public final AdWrapper ad;
    public final AdCallback callback;
    public final Activity activity;

    public AdFullScreenCallback(AdWrapper ad, AdCallback callback, Activity activity, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                Log.d("AdmobInterstitialAd", "" + ((AdmobInterstitialAd) this.ad).adId + ") was clicked.");
                this.callback.onAdClicked();
                break;
            default:
                Log.d("AdmobRewardAd", "" + ((AdmobRewardAd) this.ad).adId + ") was clicked.");
                this.callback.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                AdmobInterstitialAd adWrapper = (AdmobInterstitialAd) this.ad;
                Log.d("AdmobInterstitialAd", "" + adWrapper.adId + ") dismissed fullscreen content.");
                Activity activity = this.activity;
                // The overlay is only touched when the host activity is a
                // HideNavigationBarActivity; any other activity skips this step.
                if (activity instanceof HideNavigationBarActivity) {
                    ((HideNavigationBarActivity) activity).removeOverlay();
                }
                // The id is removed before the callback fires, so code reacting to onAdClosed no
                // longer finds it in loadedAds.
                AdmobInterstitialAd.loadedAds.remove(adWrapper.adId);
                this.callback.onAdClosed();
                adWrapper.onDismissed(activity);
                // preload runs last, after the callback and onDismissed, with the same activity.
                adWrapper.preload(activity);
                break;
            }
            default: {
                AdmobRewardAd adWrapper = (AdmobRewardAd) this.ad;
                Log.d("AdmobRewardAd", "" + adWrapper.adId + ") dismissed fullscreen content.");
                Activity activity = this.activity;
                if (activity instanceof HideNavigationBarActivity) {
                    ((HideNavigationBarActivity) activity).removeOverlay();
                }
                AdmobRewardAd.loadedAds.remove(adWrapper.adId);
                this.callback.onAdClosed();
                adWrapper.onDismissed(activity);
                adWrapper.preload(activity);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0: {
                // A null adError throws NullPointerException here, before loadedAds is changed or
                // the callback is called.
                Intrinsics.checkNotNullParameter(adError, "adError");
                AdmobInterstitialAd adWrapper = (AdmobInterstitialAd) this.ad;
                Log.e("AdmobInterstitialAd", "" + adWrapper.adId + ") failed to show fullscreen content.");
                AdmobInterstitialAd.loadedAds.remove(adWrapper.adId);
                // A failure to show is reported through onAdFailedToLoad with the SDK's error
                // message; the overlay is left as it was and no preload starts.
                this.callback.onAdFailedToLoad(adError.getMessage());
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                AdmobRewardAd admobRewardAd = (AdmobRewardAd) this.ad;
                Log.e("AdmobRewardAd", "" + admobRewardAd.adId + ") failed to show fullscreen content.");
                AdmobRewardAd.loadedAds.remove(admobRewardAd.adId);
                this.callback.onAdFailedToLoad(adError.getMessage());
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0: {
                Log.d("AdmobInterstitialAd", "" + ((AdmobInterstitialAd) this.ad).adId + ") recorded an impression.");
                Activity activity = this.activity;
                // The overlay is added at impression time and removed again when the ad is
                // dismissed.
                if (activity instanceof HideNavigationBarActivity) {
                    ((HideNavigationBarActivity) activity).addOverlay();
                }
                this.callback.onAdImpression();
                // The placement logged follows the branch: INTERSTITIAL here and REWARDED in the
                // other branch.
                AdAnalytics.logImpression(activity, AdPlacement.INTERSTITIAL);
                break;
            }
            default: {
                Log.d("AdmobRewardAd", "" + ((AdmobRewardAd) this.ad).adId + ") recorded an impression.");
                Activity activity = this.activity;
                if (activity instanceof HideNavigationBarActivity) {
                    ((HideNavigationBarActivity) activity).addOverlay();
                }
                this.callback.onAdImpression();
                AdAnalytics.logImpression(activity, AdPlacement.REWARDED);
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                AdmobInterstitialAd adWrapper = (AdmobInterstitialAd) this.ad;
                Log.d("AdmobInterstitialAd", "" + adWrapper.adId + ") showed fullscreen content.");
                this.callback.onAdOpened();
                // markShown runs only after the callback has been told the ad opened.
                adWrapper.markShown();
                break;
            }
            default: {
                AdmobRewardAd adWrapper = (AdmobRewardAd) this.ad;
                Log.d("AdmobRewardAd", "" + adWrapper.adId + ") showed fullscreen content.");
                this.callback.onAdOpened();
                adWrapper.markShown();
                break;
            }
        }
    }
}
