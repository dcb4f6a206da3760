/*
 * Carries on a rewarded ad request once the ad SDK finishes initializing. On error it logs the
 * AdError under the adapter's tag and passes it to onFailure on the object that
 * VungleMediationAdapter.b returns. On success it builds a RewardedAd from the stored context and
 * placement id with the adapter's ad config and passes it to VungleMediationAdapter.f. It then
 * calls setAdListener, setUserId and load on the object that VungleMediationAdapter.c returns.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;
import kotlin.jvm.internal.Intrinsics;

public final class VungleInitListener implements VungleInitCallback {
    public final VungleMediationAdapter adapter;
    public final Context context;
    public final String placementId;

    public VungleInitListener(VungleMediationAdapter vungleMediationAdapter, Context context, String str) {
        this.adapter = vungleMediationAdapter;
        this.context = context;
        this.placementId = str;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleMediationAdapter.b(this.adapter).onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        VungleMediationAdapter vungleMediationAdapter = this.adapter;
        VungleAdFactory factory = VungleMediationAdapter.e(vungleMediationAdapter);
        AdConfig adConfig = VungleMediationAdapter.a(vungleMediationAdapter);
        factory.getClass();
        Context context = this.context;
        // These checks throw before any ad is built if the context, the placement id or the ad
        // config is null.
        Intrinsics.checkNotNullParameter(context, "context");
        String placementId = this.placementId;
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        VungleMediationAdapter.f(vungleMediationAdapter, new RewardedAd(context, placementId, adConfig));
        VungleMediationAdapter.c(vungleMediationAdapter).setAdListener(vungleMediationAdapter);
        // TextUtils.isEmpty treats null as empty, so setUserId is called only when the string from
        // VungleMediationAdapter.d has content.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(vungleMediationAdapter))) {
            VungleMediationAdapter.c(vungleMediationAdapter).setUserId(VungleMediationAdapter.d(vungleMediationAdapter));
        }
        // Loading starts only after the adapter is set as the listener, so the adapter receives
        // the load result.
        VungleMediationAdapter.c(vungleMediationAdapter).load(null);
    }
}
