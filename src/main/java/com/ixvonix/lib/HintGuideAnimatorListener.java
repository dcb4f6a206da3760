/*
 * An animator listener that counts pulses in a shared IntRef and hides the painting screen's hint
 * guide at the end.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.jvm.internal.Ref;

/** Counts the pulses of the hint guide; when the pulsing ends, the guide is hidden. */
public final class HintGuideAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Shared with whoever created the listener, so they can read the repeat count directly.
     */
    public final Ref.IntRef counter;
    public final PaintingTaskActivity activity;

    public HintGuideAnimatorListener(Ref.IntRef counter, PaintingTaskActivity activity) {
        this.counter = counter;
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Called once for each repeat, not for the first play, so the count is the number of
        // pulses minus one.
        counter.element++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs when the animator is cancelled, so the guide hides either way.
        View guide = activity.hintGuideView;
        if (guide != null) {
            guide.setVisibility(View.GONE);
        }
    }
}
