package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norsalix.art.activity.CoinBonusActivity;

/** Plays the double-reward button's bounce again two seconds after it ends, while the screen lives. */
public final class BonusButtonAnimatorListener extends AnimatorListenerAdapter {
    private static final long PAUSE_MS = 2000L;
    public final CoinBonusActivity activity;

    public BonusButtonAnimatorListener(CoinBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        animation.setStartDelay(PAUSE_MS);
        animation.start();
    }
}
