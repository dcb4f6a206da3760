package com.ixvonix.lib;

import android.os.CountDownTimer;

import com.norsalix.art.activity.SplashActivity;

import kotlin.jvm.internal.Ref;

/**
 * The splash screen's clock. Once the splash has shown for showTime it marks the splash side as
 * ready (readyA) and tries to go on; when the whole time is up it goes on whatever is still
 * pending.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public static final long INTERVAL_MS = 100L;
    public final long totalTime;
    public final SplashActivity activity;
    public final Ref.LongRef showTime;

    public SplashCountDownTimer(long millisInFuture, SplashActivity activity, Ref.LongRef showTime) {
        super(millisInFuture, INTERVAL_MS);
        this.totalTime = millisInFuture;
        this.activity = activity;
        this.showTime = showTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.getReadyA() && totalTime - millisUntilFinished >= showTime.element) {
            activity.setReadyA(true);
            activity.tryProceed();
        }
    }

    @Override
    public void onFinish() {
        activity.setReadyA(true);
        activity.setReadyB(true);
        activity.tryProceed();
    }
}
