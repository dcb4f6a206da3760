/*
 * When an animation ends, hides the activity's reward notification view, clears its showing flag
 * and refreshes the hint reward count, in that order. A null rewardNotifyView throws
 * UninitializedPropertyAccessException before any of these changes are made.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RewardNotifyAnimatorListener extends AnimatorListenerAdapter {
    public final PaintingTaskActivity activity;

    public RewardNotifyAnimatorListener(PaintingTaskActivity paintingTaskActivity) {
        this.activity = paintingTaskActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        PaintingTaskActivity paintingTaskActivity = this.activity;
        View view = paintingTaskActivity.rewardNotifyView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
            throw null;
        }
        // 8 is View.GONE, so the hidden view also gives up its layout space.
        view.setVisibility(8);
        paintingTaskActivity.rewardNotifyShowing = false;
        paintingTaskActivity.updateHintRewardCount();
    }
}
