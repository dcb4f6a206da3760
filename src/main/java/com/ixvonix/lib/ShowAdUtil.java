package com.ixvonix.lib;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Shows the cached full-screen ad of a unit, if there is one. */
public final class ShowAdUtil {
    private ShowAdUtil() {
    }

    /** True when an ad was there and is now shown; it is taken from the cache. */
    public static boolean showFullScreenAd(Activity activity, String adUnit) {
        if (adUnit == null || !AppState.enabled) {
            return false;
        }
        InterstitialAd ad = (InterstitialAd) AdController.instance.interstitialAds.remove(adUnit);
        if (ad == null) {
            return false;
        }
        ad.show(activity);
        return true;
    }
}
