/*
 * Hides a painting-task activity's back button, task view and four optional panels when a
 * transition starts, and shows them again when it ends. On start it also runs a 0-to-1 animator
 * over the platform's medium animation time, updating the animated view's background. On end the
 * back button and task view always return, but the panels return only while the activity's bucket
 * animation isn't running. Both callbacks need ivBack and taskView to be set on the activity, or
 * they throw Kotlin's uninitialized-property exception.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.transition.Transition;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskTransitionListener implements Transition.TransitionListener {
    public final PaintingTaskActivity activity;
    /**
     * Any of the four panels, and the animated view, may be null. Null panels are skipped in both
     * callbacks.
     */
    public final View leftPanel;
    public final View rightPanel;
    public final View bottomPanel;
    public final View topPanel;
    public final View animatedView;

    public PaintingTaskTransitionListener(PaintingTaskActivity activity, View leftPanel, View rightPanel, View bottomPanel, View topPanel, View animatedView) {
        this.activity = activity;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.topPanel = topPanel;
        this.animatedView = animatedView;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // ivBack is checked before taskView, so a null ivBack throws before anything is made
        // visible.
        View view = this.activity.ivBack;
        if (view != null) {
            view.setVisibility(0);
            view = this.activity.taskView;
            if (view != null) {
                view.setVisibility(0);
                // While the bucket animation runs, the panels stay hidden from the start of the
                // transition.
                if (!this.activity.bucketAnimRunning) {
                    View left = this.leftPanel;
                    if (left != null) {
                        left.setVisibility(0);
                    }

                    view = this.rightPanel;
                    if (view != null) {
                        view.setVisibility(0);
                    }

                    view = this.bottomPanel;
                    if (view != null) {
                        view.setVisibility(0);
                    }

                    View top = this.topPanel;
                    if (top != null) {
                        top.setVisibility(0);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("taskView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivBack");
            throw null;
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        View view = this.activity.ivBack;
        if (view != null) {
            view.setVisibility(8);
            view = this.activity.taskView;
            if (view != null) {
                view.setVisibility(8);
                View left = this.leftPanel;
                if (left != null) {
                    left.setVisibility(8);
                }

                view = this.rightPanel;
                if (view != null) {
                    view.setVisibility(8);
                }

                view = this.bottomPanel;
                if (view != null) {
                    view.setVisibility(8);
                }

                View top = this.topPanel;
                if (top != null) {
                    top.setVisibility(8);
                }

                // The animator runs from 0 to 1 over config_mediumAnimTime milliseconds. Its
                // update listener gets the animated view and the background that view had when the
                // transition started; either may be null.
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
                animator.setDuration((long) this.activity.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                View animated = this.animatedView;
                Drawable background = animated != null ? animated.getBackground() : null;
                animator.addUpdateListener(new BackgroundAnimatorListener(1, animated, background));
                animator.start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("taskView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivBack");
            throw null;
        }
    }
}
