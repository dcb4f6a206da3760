package com.ixvonix.lib;

import android.app.Activity;
import android.util.Log;

/**
 * Kind 0: the rate-us dialog's tracker, which takes its rating on the screen; kind 4: the
 * result of the periodic device check (a failure is logged; the login check goes on), which
 * answers a save that is not this device's as a screen's check does (MultiActionHandler kind 4).
 */
public final class RatingTracker implements ErrorCallback {
    public final Activity activity;
    public final int kind;

    public RatingTracker(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 0: the rating given (1 to 5); five stars open the store page, fewer a mail to support. */
    public final void onRated(int stars) {
        RateUsSubmitListener.openRating(activity, stars == 5);
    }

    @Override
    public final void onError(Throwable error) {
        if (DebugConfig.isDebug.invoke()) {
            Log.d("PaintingTaskListActivity", "checkDeviceInfo failed: " + error);
        }
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onShowProgress() {
        new MultiActionHandler(4, activity, null).onShowProgress();
    }

    @Override
    public final void onHideProgress() {
        new MultiActionHandler(4, activity, null).onHideProgress();
    }

    @Override
    public final void onRetry() {
        new MultiActionHandler(4, activity, null).onRetry();
    }
}
