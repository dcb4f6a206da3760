package com.ixvonix.lib;

import android.os.CountDownTimer;

/** A countdown of the coin bonus screen that runs onFinish when it ends. */
public final class RewardCountDownTimer extends CountDownTimer {
    public final Runnable onFinish;

    public RewardCountDownTimer(long millisInFuture, long countDownInterval, Runnable onFinish) {
        super(millisInFuture, countDownInterval);
        this.onFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.onFinish.run();
    }
}
