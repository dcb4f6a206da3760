package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

/**
 * One full-screen ad unit of one network (AdMob or MAX, interstitial or rewarded). The subclasses
 * load and show through the network's SDK; this base keeps the unit id, the price of the loaded
 * ad, and the reload after a failed load (exponential back-off: 2, 4, 8 ... 64 seconds) and after
 * a shown ad closes.
 */
public abstract class AdWrapper {
    /** The back-off stops growing at 2^6 = 64 seconds. */
    private static final int MAX_RETRY_EXPONENT = 6;

    public final String adId;
    /** Whether a new ad is loaded once the shown one closes. */
    public final boolean reloadAfterShow;
    /** Revenue of the loaded ad as the network reports it; 0 when it tells none. */
    public double price;
    public int retryAttempt;
    /** Set when the loaded ad has been shown, cleared by each new load. */
    public boolean shown;
    public DelayedTaskTimer retryTimer;

    public AdWrapper(String adId, boolean reloadAfterShow) {
        this.adId = adId;
        this.reloadAfterShow = reloadAfterShow;
    }

    /** Loads an ad (or hands on the loaded one) and reports to callback, which may be null. */
    public abstract void load(Context context, AdCallback callback);

    /** Loads a new ad with nobody to tell. */
    public abstract void reload(Context context);

    public abstract void show(Activity activity, AdCallback callback);

    public abstract boolean isLoaded();

    /** Drops the loaded ad. */
    public abstract void release();

    public final void resetState() {
        this.shown = false;
    }

    public final void markShown() {
        this.shown = true;
    }

    /** The loaded ad reported its price: the failure count starts again. */
    public final void onLoadSucceeded(double price) {
        this.price = price;
        this.retryAttempt = 0;
    }

    /** Schedules the next load after 2^attempt seconds. */
    public final void onLoadFailed(Context context, String message, AdCallback callback) {
        this.retryAttempt++;
        long delayMs = (1L << Math.min(this.retryAttempt, MAX_RETRY_EXPONENT)) * 1000L;
        if (this.retryTimer != null) {
            this.retryTimer.cancel();
        }
        this.retryTimer = new DelayedTaskTimer(delayMs, this, context);
        this.retryTimer.start();
    }

    /** The back-off of onLoadFailed ended. */
    public final void onTimerFinished(Context context) {
        this.retryTimer = null;
        if (!isLoaded()) {
            reload(context);
        }
    }

    /** The shown ad was closed: it is spent. */
    public final void onDismissed(Activity activity) {
        release();
    }

    /** After a shown ad closed: loads the next one if this unit asks for it. */
    public final void preload(Context context) {
        if (this.reloadAfterShow) {
            load(context, null);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.adId + ")";
    }
}
