// Stand-in for the AppLovin MAX SDK (not served here): an ad SDK is not rebuilt.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

/** A rewarded ad unit, one per id: it loads nothing and reports no fill to its listener. */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private final Activity activity;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, context instanceof Activity ? (Activity) context : null);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        // No ad is shown, so no revenue is ever paid.
    }

    public Activity getActivity() {
        return activity;
    }

    public void loadAd() {
        NoFill.loadFailed(listener, adUnitId, MaxAdFormat.REWARDED);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity) {
        NoFill.displayFailed(listener, adUnitId, MaxAdFormat.REWARDED);
    }

    public void destroy() {
        listener = null;
        synchronized (MaxRewardedAd.class) {
            INSTANCES.remove(adUnitId);
        }
    }
}
