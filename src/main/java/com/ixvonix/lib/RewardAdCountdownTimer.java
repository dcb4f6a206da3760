/*
 * Counts down once after reward ads are requested and, when it finishes, checks whether either ad
 * of the painting activity has loaded. If one has, it refreshes the double-hint UI. Otherwise it
 * restarts the activity's timer so the check repeats, and logs the wait in whole seconds when
 * debug logging is on.
 */
package com.ixvonix.lib;

import android.os.CountDownTimer;
import android.util.Log;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class RewardAdCountdownTimer extends CountDownTimer {
    public final long millisInFuture;
    public final PaintingTaskActivity activity;

    public RewardAdCountdownTimer(long mills, PaintingTaskActivity context) {
        // The 1000 ms tick interval has no effect because onTick is empty; only onFinish does
        // work.
        super(mills, 1000);
        millisInFuture = mills;
        activity = context;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        if (activity.interstitialAd.isLoaded() || activity.doubleHintAd.isLoaded()) {
            if ((Boolean) DebugConfig.logEnabled.invoke()) {
                Log.e("PaintingTaskActivity", "load reward ad success, show ad tips");
            }
            activity.refreshDoubleHints(false);
            return;
        }
        if (activity.doubleHintTimer != null) {
            activity.doubleHintTimer.start();
        }
        // Integer division turns 30000 ms into "30s" in the message.
        String msg = millisInFuture / 1000 + "s not load reward ad,need repeat loading";
        if ((Boolean) DebugConfig.logEnabled.invoke()) {
            Log.e("PaintingTaskActivity", msg);
        }
    }
}
