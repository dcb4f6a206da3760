package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * One place of the app where a full-screen ad may show (unlock, continue, hint ...). It loads its
 * ad units as a waterfall, one after another (or all at once when the options ask for parallel
 * loading, keeping the best paid one), bounds each load by timeoutSec, and shows an ad at most
 * once every n chances of its frequency cap.
 */
public final class AdSpace {
    public final String spaceId;
    public final List ads;
    public final FrequencyCap cap;
    public final int timeoutSec;
    public final AdSpaceOptions options;
    public CountDownTimer timeoutTimer;
    public boolean loading;
    public AdLoadTask loadTask;
    /** Chances counted by canShow since the last ad or ticket. */
    public int chances;

    public AdSpace(String spaceId, List ads, FrequencyCap cap, int timeoutSec, AdSpaceOptions options) {
        this.spaceId = spaceId;
        this.ads = ads;
        this.cap = cap;
        this.timeoutSec = timeoutSec;
        this.options = options;
    }

    /**
     * Whether an ad is due at this chance, loaded or not. count counts the chance; without it the
     * answer tells whether the next counted chance would be due.
     */
    public boolean canShow(boolean count) {
        int everyN = Math.max(1, this.cap.interval);
        if (count) {
            this.chances++;
            return this.chances >= everyN;
        }
        return this.chances + 1 >= everyN;
    }

    /** Whether an ad is due at this chance (counted as canShow counts it) and loaded to show now. */
    public boolean isReady(boolean count) {
        return canShow(count) && isLoaded();
    }

    /** An ad ticket is used where an ad was due: one ticket goes, and it counts as the shown ad. */
    public void consumeAdTicket() {
        AdTicketViewModel.consumeTicket();
        this.chances = 0;
    }

    public boolean isLoaded() {
        for (Object ad : this.ads) {
            if (((AdWrapper) ad).isLoaded()) {
                return true;
            }
        }
        return false;
    }

    /** Loads the space's units; callback (may be null) hears the first loaded ad or the failure. */
    public void load(Context context, AdCallback callback) {
        stop();
        this.loading = true;
        AdCallback result = new AdCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                AdSpace.this.loading = false;
                if (callback != null) {
                    callback.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdFailedToLoad(String error) {
                AdSpace.this.loading = false;
                if (callback != null) {
                    callback.onAdFailedToLoad(error);
                }
            }
        };
        Ref.BooleanRef done = new Ref.BooleanRef();
        long timeoutMs = this.timeoutSec * 1000L;
        AdLoadTask task = new AdLoadTask(this.ads, this.options.parallel);
        if (this.options.parallel) {
            Ref.ObjectRef best = new Ref.ObjectRef();
            task.listener = new MonetizationHelper(this, context, new DoubleValue(), best, done, result, 8);
            this.timeoutTimer = new LoadTimeoutTimer(this, done, best, result, timeoutMs, 1000L);
        } else {
            task.listener = new RolloutsRegistry(3, result, this, context, done, false);
            this.timeoutTimer = new CountdownAction(this, done, result, timeoutMs, 1000L, 0);
        }
        this.loadTask = task;
        // The timeout bounds the load from its start, so a space with no unit to load fails too.
        this.timeoutTimer.start();
        task.reloadAds();
    }

    /**
     * Shows the best paid loaded unit (the first one on a tie). With none loaded the space loads,
     * and the callback hears onAdLoaded (so that it can show the ad) or the failure. A load
     * callback (RewardAdCallback) hears a loaded ad as loaded, and shows it with showAd.
     */
    public void show(Activity activity, AdCallback callback) {
        if (!isLoaded()) {
            load(activity, callback);
        } else if (callback instanceof RewardAdCallback) {
            callback.onAdLoaded(null);
        } else {
            showAd(activity, callback);
        }
    }

    /** Shows the best paid loaded unit (the first one on a tie), if any, with the show's callback. */
    public void showAd(Activity activity, AdCallback callback) {
        AdWrapper best = null;
        for (Object item : this.ads) {
            AdWrapper ad = (AdWrapper) item;
            if (ad.isLoaded() && (best == null || ad.price > best.price)) {
                best = ad;
            }
        }
        if (best != null) {
            this.chances = 0;
            best.show(activity, callback);
        }
    }

    /** The screen came back: loads again unless an ad is loaded or on its way. */
    public void resume(Activity activity) {
        if (!this.loading && !isLoaded()) {
            load(activity, null);
        }
    }

    /** Full-screen units have nothing to pause: a running load goes on. */
    public void pause() {
    }

    /** The screen is gone: its load stops and its callback is no longer called. */
    public void destroy() {
        stop();
    }

    private void stop() {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
        if (this.loadTask != null) {
            this.loadTask.listener = null;
            this.loadTask = null;
        }
        this.loading = false;
    }
}
