/*
 * Copies each frame's animated value into the reveal view's radius and redraws the view.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.norsalix.art.view.PaintingRevealImageView;

// Kind 6: the reveal circle grows with the animated radius.
public final class AnimatorUpdateLambda implements ValueAnimator.AnimatorUpdateListener {
    public final PaintingRevealImageView view;
    public final int kind;

    public AnimatorUpdateLambda(PaintingRevealImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs a float animator, and invalidate makes the next draw use the new radius.
        this.view.revealRadius = ((Float) animator.getAnimatedValue()).floatValue();
        this.view.invalidate();
    }
}
