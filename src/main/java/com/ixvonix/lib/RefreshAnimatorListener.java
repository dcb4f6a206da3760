/*
 * Finishes a SmartRefreshLayout transition when an animation ends, and type picks the outcome.
 * Type 0 puts the layout into direct loading. Every other type switches the layout to REFRESHING
 * and stamps A0 with the current time. It then notifies the OnRefreshListener in a0, or calls q
 * when none is set, and finally starts the RefreshComponent held in s0.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;

public final class RefreshAnimatorListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout layout;
    public final boolean notify;
    public final int type;

    public RefreshAnimatorListener(SmartRefreshLayout smartRefreshLayout, boolean z, int i) {
        this.type = i;
        this.layout = smartRefreshLayout;
        this.notify = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                // Only a non-null animator whose duration is 0 skips the change; a null animator
                // still triggers it.
                if (animator == null || animator.getDuration() != 0) {
                    this.layout.setStateDirectLoading(this.notify);
                    break;
                }
                break;
            default:
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout smartRefreshLayout = this.layout;
                    smartRefreshLayout.A0 = System.currentTimeMillis();
                    smartRefreshLayout.w(RefreshLayoutState.REFRESHING);
                    OnRefreshListener onRefreshListener = smartRefreshLayout.a0;
                    boolean z = this.notify;
                    // notify only gates the onRefresh call; without a listener, q runs whatever
                    // notify is.
                    if (onRefreshListener != null) {
                        if (z) {
                            onRefreshListener.onRefresh(smartRefreshLayout);
                        }
                    } else {
                        smartRefreshLayout.q(3000, true, Boolean.FALSE);
                    }
                    RefreshComponent toggleBase = smartRefreshLayout.s0;
                    if (toggleBase != null) {
                        // The animator gets h0, and h0 times n0 truncated to int, so h0 200 and n0
                        // 1.5 pass 200 and 300.
                        int i = smartRefreshLayout.h0;
                        toggleBase.onStartAnimator(smartRefreshLayout, i, (int) (i * smartRefreshLayout.n0));
                        break;
                    }
                }
                break;
        }
    }
}
