/*
 * Rewrites the reward loading dialog's ticket count on every animation frame with a whole number
 * interpolated between the from and to counts, using the animator's current fraction.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

// The reward loading dialog's count runs from the first number to the second as the animator goes 0 -> 1.
public final class DialogAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Ref.ObjectRef first;
    public final Ref.ObjectRef second;
    public final RewardLoadingDialog dialog;
    public final Ref.ObjectRef third;
    public final Ref.ObjectRef fourth;
    /**
     * Both counts are read through their Refs on each frame, so a change to element by whoever
     * holds the Ref shows up in the next frame.
     */
    public final Ref.IntRef from;
    public final Ref.IntRef to;

    public DialogAnimatorUpdateListener(Ref.ObjectRef first, Ref.ObjectRef second, RewardLoadingDialog dialog, Ref.ObjectRef third,
                                        Ref.ObjectRef fourth, Ref.IntRef from, Ref.IntRef to) {
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.third = third;
        this.fourth = fourth;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other value
        // type makes this cast throw ClassCastException.
        float value = (Float) animator.getAnimatedValue();
        TextView count = this.dialog.floatingAdTicketCount;
        if (count != null) {
            // Math.round gives the nearest int, rounding halves up: with from 2, to 7 and value
            // 0.5 it takes 4.5 and shows 5.
            count.setText(String.valueOf(Math.round(this.from.element + (this.to.element - this.from.element) * value)));
        }
    }
}
