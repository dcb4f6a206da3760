package com.ixvonix.lib;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;

/**
 * End of an animation: kind 1 shows the old-user reward text once its dialog has scaled in; kind
 * 6 ends the refresh layout's rebound (nothing more to do).
 */
public final class AnimationEndListener implements Animation.AnimationListener, Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public AnimationEndListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this.kind == 1 && this.target != null) {
            ((View) this.target).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
