package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * End of the reward badge's flight to the hint button: the badge is hidden and reset, and the hint
 * count shown is updated (the same steps as the path that skips the flight).
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final PaintingTaskActivity activity;

    public AnimatorEndListener(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View badge = this.activity.rewardNotifyView;
        if (badge != null) {
            badge.setVisibility(View.GONE);
            badge.setAlpha(1.0f);
            badge.setTranslationX(0.0f);
            badge.setTranslationY(0.0f);
            badge.setScaleX(1.0f);
            badge.setScaleY(1.0f);
        }
        this.activity.rewardGranted = false;
        this.activity.updateHintRewardCount();
    }
}
