/*
 * Animator listener that takes a view out of layout when an animation finishes.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Kind 0: the colour-done animation has played: its view hides again.
public final class ColorDoneAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ColorDoneAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // GONE also frees the view's space in its parent. Animator calls this after a cancel as
        // well.
        this.view.setVisibility(View.GONE);
    }
}
