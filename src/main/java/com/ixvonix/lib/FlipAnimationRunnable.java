/*
 * Runs a one-second Y-axis flip of a layout from 0 to 180 degrees and attaches a
 * FlipAnimatorListener carrying the fragment, flag and task. It also posts a HintFragmentTask on
 * the layout, delayed by half the animator's duration, which is 500 ms for the 1000 ms flip.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.model.PaintingTaskBrief;

public final class FlipAnimationRunnable implements Runnable {
    public final boolean flag;
    public final HintFragment listener;
    public final ConstraintLayout layout;
    public final PaintingTaskBrief task;

    public FlipAnimationRunnable(ConstraintLayout constraintLayout, HintFragment hintFragment, boolean z, PaintingTaskBrief paintingTaskBrief) {
        this.layout = constraintLayout;
        this.listener = hintFragment;
        this.flag = z;
        this.task = paintingTaskBrief;
    }

    @Override
    public final void run() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.layout, View.ROTATION_Y, new float[]{0.0f, 180.0f});
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new FlipAnimatorListener(this.listener, this.flag, this.task));
        // run the hint update halfway through the flip
        this.layout.postDelayed(new HintFragmentTask(this.listener, 0), animator.getDuration() / 2);
    }
}
