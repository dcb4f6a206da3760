// Stand-in for the AppLovin MAX SDK (not served here): an ad SDK is not rebuilt.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/** An interstitial ad unit: it loads nothing and reports no fill to its listener. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        // No ad is shown, so no revenue is ever paid.
    }

    public Activity getActivity() {
        return activity;
    }

    public void loadAd() {
        NoFill.loadFailed(listener, adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity) {
        NoFill.displayFailed(listener, adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public void destroy() {
        listener = null;
    }
}
