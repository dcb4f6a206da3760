/*
 * Animator listener for one text switch in TextIndicatorController. When the animation starts it
 * shows the incoming view fully transparent. When it ends it records the target state on the
 * controller, clears the controller's animator, hides the outgoing view and resets the incoming
 * view's offset and opacity.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextSwitchAnimatorListener extends AnimatorListenerAdapter {

    public final TextIndicatorController owner;
    public final int targetState;
    public final TextView outView;
    public final int mode;
    public final TextView inView;

    public TextSwitchAnimatorListener(TextIndicatorController owner, int targetState, TextView prevView, int endAction, TextView currentView) {
        this.owner = owner;
        this.targetState = targetState;
        this.outView = prevView;
        this.mode = endAction;
        this.inView = currentView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        TextIndicatorController owner = this.owner;
        int targetState = this.targetState;
        owner.state = targetState;
        owner.animator = null;

        View outView = this.outView;
        if (outView != null) {
            outView.setVisibility(View.INVISIBLE);
            // Mode 1 also clears the controller's label text, and only when there was an outgoing
            // view.
            if (this.mode == 1) {
                TextView label = owner.label;
                if (label != null) {
                    label.setText(null);
                }
            }
        }

        View inView = this.inView;
        if (inView != null) {
            // Sets the resting offset and full opacity directly, since Animator also calls
            // onAnimationEnd after a cancel that stopped short of them.
            inView.setTranslationY(0f);
            inView.setAlpha(1f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View inView = this.inView;
        if (inView != null) {
            inView.setVisibility(View.VISIBLE);
            // Alpha starts at 0, so the view becomes visible without a flash before it fades in.
            inView.setAlpha(0f);
        }
    }
}
