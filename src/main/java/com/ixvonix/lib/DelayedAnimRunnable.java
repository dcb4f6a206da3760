/*
 * Runs one of two deferred UI actions selected by mode, which is set at construction together with
 * a target object and an int. Mode 0 casts the target to datepicker class m and calls
 * smoothScrollToPosition with position on its k member. Every other mode casts the target to a
 * RefreshContext and uses position as a signed offset. It then settles that context's
 * SmartRefreshLayout in one of two ways: it starts an animator through x0.c, or it stops at once.
 * Either way, completion goes to a single AnimationEndListener.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DelayedAnimRunnable implements Runnable {

    public final Object target;
    public final int position;
    public final int mode;

    public DelayedAnimRunnable(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                com.google.android.material.datepicker.m scrollHost = (com.google.android.material.datepicker.m) this.target;
                scrollHost.k.smoothScrollToPosition(this.position);
                break;
            }
            default: {
                RefreshContext refreshContext = (RefreshContext) this.target;
                // In this branch position is only tested for sign. A negative value, together with
                // the layout's O flag, asks u0.e for an updater.
                int yanimator = position;

                SmartRefreshLayout smartRefreshLayout = refreshContext.layout;
                AnimationUpdater updaterOrNull = null;
                if (smartRefreshLayout.O && yanimator < 0) {
                    updaterOrNull = smartRefreshLayout.u0.e(smartRefreshLayout.c);
                    if (updaterOrNull != null) {
                        // The updater gets one update from a 0-to-0 animator. A non-null updater
                        // later forces the immediate-stop branch, unless c is positive.
                        updaterOrNull.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                    }
                }
                Animator animatorOrNull = null;

                AnimationEndListener reboundAnimator = new AnimationEndListener(this, 6);
                SmartRefreshLayout smartRefreshLayout2 = refreshContext.layout;
                // c is read again here, after the update above, instead of reusing the earlier
                // read.
                int spinner = smartRefreshLayout2.c;
                if (spinner > 0) {
                    animatorOrNull = smartRefreshLayout2.x0.c(0);
                }
                else if (updaterOrNull != null || spinner == 0) {
                    // The duration is zeroed before cancel and the field is then cleared, so no I0
                    // animation is left running after the immediate stop.
                    ValueAnimator valueAnimator3 = smartRefreshLayout2.I0;
                    if (valueAnimator3 != null) {
                        valueAnimator3.setDuration(0L);
                        smartRefreshLayout2.I0.cancel();
                        smartRefreshLayout2.I0 = null;
                    }
                    smartRefreshLayout2.x0.e(0, false);
                    smartRefreshLayout2.x0.s(RefreshPhase.NONE);
                }
                else {
                    if (refreshContext.enabled && smartRefreshLayout2.I) {
                        // Example: j0 = 100 gives footerOffset = -100. A spinner of -150 animates
                        // to -100, while a spinner of -50 calls w(NONE) and starts no animator.
                        int footerOffset = -smartRefreshLayout2.j0;
                        if (spinner < footerOffset) {
                            animatorOrNull = smartRefreshLayout2.x0.c(footerOffset);
                        } else {
                            smartRefreshLayout2.w(RefreshPhase.NONE);
                        }
                    } else {
                        animatorOrNull = smartRefreshLayout2.x0.c(0);
                    }
                }
                if (animatorOrNull != null) {
                    animatorOrNull.addListener(reboundAnimator);
                } else {
                    // With no animator, the end listener is called right away with null, so
                    // completion runs synchronously on this thread.
                    reboundAnimator.onAnimationEnd(null);
                }
                break;
            }
        }
    }
}
