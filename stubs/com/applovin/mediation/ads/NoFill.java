// Stand-in for the AppLovin MAX SDK (not served here): an ad SDK is not rebuilt.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** The stand-in's answer to every load: no fill, told on the main thread as the SDK tells it. */
final class NoFill implements MaxError, MaxAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private final MaxAdFormat format;
    private final int code;
    private final String message;

    NoFill(String adUnitId, MaxAdFormat format, int code, String message) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.code = code;
        this.message = message;
    }

    static void loadFailed(MaxAdListener listener, String adUnitId, MaxAdFormat format) {
        if (listener == null) return;
        NoFill error = new NoFill(adUnitId, format, NO_FILL, "No Fill");
        MAIN.post(() -> listener.onAdLoadFailed(adUnitId, error));
    }

    static void displayFailed(MaxAdListener listener, String adUnitId, MaxAdFormat format) {
        if (listener == null) return;
        NoFill ad = new NoFill(adUnitId, format, AD_NOT_READY, "Ad not ready");
        MAIN.post(() -> listener.onAdDisplayFailed(ad, ad));
    }

    @Override public int getCode() { return code; }
    @Override public String getMessage() { return message; }
    @Override public MaxAdFormat getFormat() { return format; }
    @Override public String getAdUnitId() { return adUnitId; }
    /**
     * The network name is empty and the revenue zero, unlike an ad that MAX loads, which reports
     * its network and revenue; here no network ever serves an ad.
     */
    @Override public String getNetworkName() { return ""; }
    @Override public double getRevenue() { return 0; }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}
