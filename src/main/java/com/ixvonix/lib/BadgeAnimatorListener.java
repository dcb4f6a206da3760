package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The unlock flight of the daily badge: each flying view shows while its animator runs and, once
 * it ends, hides again at its start (the favor icon's location). Kind 0 is the number, 1 the
 * background.
 */
public final class BadgeAnimatorListener extends AnimatorListenerAdapter {
    public final DailyBadgeFragment controller;
    public final int[] location;
    public final int kind;

    public BadgeAnimatorListener(DailyBadgeFragment controller, int[] location, int kind) {
        this.controller = controller;
        this.location = location;
        this.kind = kind;
    }

    public final View view() {
        DailyBadgeBinding binding = this.controller.binding;
        if (binding == null) {
            return null;
        }
        return this.kind == 0 ? binding.animNumber : binding.animBg;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = view();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = view();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
            view.setX(this.location[0]);
            view.setY(this.location[1]);
        }
    }
}
