package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Ad revenue reporting: every paid impression is reported with its value, and the revenue is
 * summed until it reaches a cent, when one "Total_Ads_Revenue_001" event carries the sum.
 */
public final class MaxRevenueHolder {
    /** The AppLovin MAX revenue listener shared by the MAX ads. */
    public static final Lazy revenueListener = LazyKt.lazy(new ValueFactory2(6));
    private static final float THRESHOLD = 0.01f;

    private MaxRevenueHolder() {
    }

    /** Adds revenue (USD) to the running sum; a sum of a cent or more is reported and restarted. */
    public static synchronized void addRevenue(float revenue) {
        Context context = ContextHolder.getAppContext();
        if (context == null || revenue <= 0f) {
            return;
        }
        float sum = MiscPrefs.prefs(context).getFloat("TaichiTroasCache", 0f) + revenue;
        if (sum >= THRESHOLD) {
            Bundle bundle = new Bundle();
            bundle.putDouble("value", sum);
            bundle.putString("currency", "USD");
            Analytics.reportBundleEvent(bundle, "Total_Ads_Revenue_001");
            sum = 0f;
        }
        MiscPrefs.putFloat(context, sum);
    }

    /** Reports one paid impression. */
    public static void reportRevenue(float revenue, String currency) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", revenue);
        bundle.putString("currency", currency != null ? currency : "USD");
        Analytics.reportBundleEvent(bundle, "Ad_Impression_Revenue");
    }

    /** An AdMob paid event: its value comes in micros. */
    public static void reportRevenue(AdValue adValue, Object extra) {
        float revenue = adValue.getValueMicros() / 1_000_000f;
        addRevenue(revenue);
        reportRevenue(revenue, adValue.getCurrencyCode());
    }
}
