// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad SDK is not rebuilt.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** How the stand-in answers a full-screen load: no fill, on the main thread. */
public final class FullScreenAds {
    private FullScreenAds() {
    }

    public static void noFill(AdLoadCallback<?> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
