package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves one coin of the coin bonus from its start to the coin counter as the animator runs. */
public final class CoinFlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final View coin;
    public final int[] start;
    public final int[] end;

    public CoinFlyUpdateListener(ValueAnimator animator, View coin, int[] start, int[] end) {
        this.animator = animator;
        this.coin = coin;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = this.animator.getAnimatedFraction();
        this.coin.setVisibility(View.VISIBLE);
        this.coin.setX(this.start[0] + (this.end[0] - this.start[0]) * fraction);
        this.coin.setY(this.start[1] + (this.end[1] - this.start[1]) * fraction);
    }
}
