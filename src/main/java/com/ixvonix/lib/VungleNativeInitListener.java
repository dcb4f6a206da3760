/*
 * Initialization callback that finishes loading a Vungle native ad for its adapter. On error it
 * logs the error and fails the adapter's load callback. On success it builds the NativeAd from the
 * captured context and placement ID, applies the options position and an optional watermark, and
 * creates the MediaView. It then starts the load with the adapter's adMarkup, with the adapter
 * itself set as the ad listener.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ui.view.MediaView;
import kotlin.jvm.internal.Intrinsics;

public final class VungleNativeInitListener implements VungleInitCallback {
    public final VungleNativeAdapter adapter;

    public final Context context;

    public final String placementId;

    public final int optionsPosition;

    public final String watermark;

    public VungleNativeInitListener(final VungleNativeAdapter adapter, final Context context, final String placementId, final int optionsPosition, final String watermark) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.optionsPosition = optionsPosition;
        this.watermark = watermark;
    }

    @Override
    public final void onInitializeError(final AdError adError) {
        Log.d(VungleMediationAdapter.TAG, adError.toString());
        this.adapter.loadCallback.onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        final VungleNativeAdapter adapter = this.adapter;
        // Throws NullPointerException if the adapter's adFactory is null, before any ad object is
        // created.
        adapter.adFactory.getClass();
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final String placementId = this.placementId;
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        adapter.nativeAd = new NativeAd(context, placementId);
        adapter.nativeAd.setAdOptionsPosition(this.optionsPosition);
        // The listener, options position and media view are all set up before load is called
        // below.
        adapter.nativeAd.setAdListener(adapter);
        adapter.mediaView = new MediaView(context);
        final String watermark = this.watermark;
        // A null or empty watermark leaves the ad config unchanged.
        if (!TextUtils.isEmpty(watermark)) {
            adapter.nativeAd.getAdConfig().setWatermark(watermark);
        }
        adapter.nativeAd.load(adapter.adMarkup);
    }
}
