// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad SDK is not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The SDK's entry: there is no ad inspector to open, and the listener is told so. */
public class MobileAds {
    /** The code of an inspector that could not open. */
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(
                new AdInspectorError(ERROR_CODE_INTERNAL_ERROR, "Ad inspector is not available.", LoadAdError.DOMAIN)));
    }
}
