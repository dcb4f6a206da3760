/*
 * Listener on the heart's animator: onAnimationStart reveals the heart, and onAnimationEnd puts it
 * back at location and then opens the unlocked picture through the fragment.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The last view of the unlock flight (the heart): shown while it flies; when it lands it hides
 * again at its start and the unlocked task opens.
 */
public final class BadgeBriefAnimatorListener extends AnimatorListenerAdapter {
    public final DailyBadgeFragment controller;
    public final PaintingTaskBrief brief;
    public final int[] location;
    public final int kind;

    public BadgeBriefAnimatorListener(DailyBadgeFragment controller, PaintingTaskBrief brief, int[] location, int kind) {
        this.controller = controller;
        this.brief = brief;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // binding may be null when the fragment has no view; the heart steps are then skipped.
        DailyBadgeBinding binding = this.controller.binding;
        if (binding != null) {
            binding.animHeart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DailyBadgeBinding binding = this.controller.binding;
        if (binding != null) {
            View heart = binding.animHeart;
            heart.setVisibility(View.INVISIBLE);
            heart.setX(this.location[0]);
            heart.setY(this.location[1]);
        }
        // Checked apart from binding, so the picture opens only while the fragment is still
        // attached to its activity, even when its view is gone.
        if (this.controller.isAdded()) {
            this.controller.openTaskActivity(this.brief);
        }
    }
}
