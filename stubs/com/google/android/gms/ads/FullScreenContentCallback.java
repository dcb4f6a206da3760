// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad SDK is not rebuilt.
package com.google.android.gms.ads;

/** What a full-screen ad reports while it is shown; no ad loads, so none is shown. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
