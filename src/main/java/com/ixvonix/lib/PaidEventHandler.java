/*
 * Turns each paid-ad callback into one analytics event whose bundle carries the ad unit, the
 * revenue in micros and the currency code.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

// An ad's paid event (3 banner, 4 interstitial): its revenue is reported with the ad unit.
public final class PaidEventHandler implements OnPaidEventListener {
    public final int kind;
    public final String adUnitId;
    public final Object ad;

    public PaidEventHandler(int kind, String adUnitId, Object ad) {
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("ad_unit", this.adUnitId);
        bundle.putLong("value_micros", value.getValueMicros());
        bundle.putString("currency", value.getCurrencyCode());
        // Any kind other than 3 is reported as an interstitial: kind 4 gives Ad_Interstitial_Paid,
        // and so would kind 0.
        Analytics.reportBundleEvent(bundle, this.kind == 3 ? "Ad_Banner_Paid" : "Ad_Interstitial_Paid");
    }
}
