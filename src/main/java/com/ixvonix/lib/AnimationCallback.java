/*
 * Reacts to animation start and end events, choosing its behavior by phase. The first constructor
 * pairs a host of type m with a StyledPlayerControlView for a phase the caller gives. The second
 * fixes phase 3 for a ViewPropertyAnimator and its view. For the control phases, start calls i(3)
 * on the host, and end calls i(1) or i(2) and may post the host's s runnable to the control view.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationCallback extends AnimatorListenerAdapter {
    public final Object target;
    /**
     * Phases 0 to 2 use host as m and target as the control view. Other values take the default
     * branches, which cast target to ViewPropertyAnimator and host to View, so they fit only the
     * second constructor.
     */
    public final int phase;
    public final Object host;

    public AnimationCallback(com.google.android.exoplayer2.ui.m manager, StyledPlayerControlView controller, int i) {
        this.phase = i;
        host = manager;
        target = controller;
    }

    public AnimationCallback(ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.phase = 3;
        target = viewPropertyAnimator;
        host = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (phase) {
            // Phases 0, 1 and 2 all pass 3 to i when the animation starts.
            case 0:
                ((com.google.android.exoplayer2.ui.m) host).i(3);
                return;
            case 1:
                ((com.google.android.exoplayer2.ui.m) host).i(3);
                return;
            case 2:
                ((com.google.android.exoplayer2.ui.m) host).i(3);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (phase) {
            case 0:
                com.google.android.exoplayer2.ui.m controller = (com.google.android.exoplayer2.ui.m) host;
                controller.i(1);
                // B is cleared right after posting, so s is posted once for each time the flag is
                // set.
                if (controller.B) {
                    ControlBarsRunnable runnable = controller.s;
                    ((StyledPlayerControlView) target).post(runnable);
                    controller.B = false;
                    return;
                }
                return;
            case 1:
                com.google.android.exoplayer2.ui.m controller2 = (com.google.android.exoplayer2.ui.m) host;
                // Phases 1 and 2 end with i(2), while phase 0 ends with i(1). The post-and-clear
                // step is the same for all three.
                controller2.i(2);
                if (controller2.B) {
                    ((StyledPlayerControlView) target).post(controller2.s);
                    controller2.B = false;
                    return;
                }
                return;
            case 2:
                com.google.android.exoplayer2.ui.m controller3 = (com.google.android.exoplayer2.ui.m) host;
                controller3.i(2);
                if (controller3.B) {
                    ((StyledPlayerControlView) target).post(controller3.s);
                    controller3.B = false;
                    return;
                }
                return;
            default:
                // Clearing the listener stops this callback from running for later animations on
                // that animator. The view is then scaled back to 1.0 on both axes over 300
                // milliseconds.
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                ((ViewPropertyAnimator) target).setListener(null);
                ((View) host).animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L);
                return;
        }
    }
}
