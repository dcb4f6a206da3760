package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Fades a view's background with a running animator (kind 1, the painting screen's enter
 * transition): the animated value from 0 to 1 is the background's alpha.
 */
public final class BackgroundAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;
    public final Drawable background;

    public BackgroundAnimatorListener(int kind, View view, Drawable background) {
        this.kind = kind;
        this.view = view;
        this.background = background;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (kind == 1 && background != null) {
            background.setAlpha((int) ((Float) animator.getAnimatedValue() * 255));
        }
    }
}
