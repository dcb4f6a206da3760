/*
 * Forwards each frame of a float ValueAnimator into one of two progress fields of an
 * AnimatedProgressView and then calls refresh, so one listener class serves both values.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class AnimatorFloatUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedProgressView target;
    public final int which;

    public AnimatorFloatUpdater(AnimatedProgressView target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Selector 0 writes firstProgress, and every other value, including negatives, writes
        // secondProgress. The cast to Float throws ClassCastException if the animator produces
        // another type.
        switch(this.which) {
            case 0:
                AnimatedProgressView firstTarget = this.target;
                float firstValue = (Float)animator.getAnimatedValue();
                firstTarget.firstProgress = firstValue;
                firstTarget.refresh();
                break;
            default:
                AnimatedProgressView secondTarget = this.target;
                float secondValue = (Float)animator.getAnimatedValue();
                secondTarget.secondProgress = secondValue;
                secondTarget.refresh();
        }
    }
}
