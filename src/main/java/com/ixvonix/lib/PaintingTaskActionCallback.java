/*
 * An ad callback for painting-task hint rewards whose role depends on mode. In mode 1 it reacts to
 * a finished load by showing doubleHintAd with a fresh mode-0 callback and reporting the display.
 * In mode 0 it grants hints when the reward is earned and, when the ad closes, posts a
 * HintRewardTask to the activity's main handler.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskActionCallback extends AdCallback {
    public final int mode;
    public final PaintingTaskActivity activity;
    public final int rewardType;

    public PaintingTaskActionCallback(PaintingTaskActivity activity, int rewardType, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.rewardType = rewardType;
    }

    @Override
    public void onAdLoaded(Object ad) {
        if (mode == 1) {
            PaintingTaskActivity activity = this.activity;
            int rewardType = this.rewardType;
            activity.doubleHintAd.show(activity, new PaintingTaskActionCallback(activity, rewardType, 0));
            // Reports "doublehint" when rewardType is twice hintRewardCount (for example 6 with a
            // count of 3) and "hint" otherwise.
            GlobalState.lock.reportRewardDisplayed(rewardType == HintConfig.hintRewardCount * 2 ? "doublehint" : "hint");
        }
    }

    @Override
    public void onUserEarnedReward(int amount, String type) {
        if (mode == 0) {
            PaintingTaskActivity activity = this.activity;
            // Setting this flag before granting hints lets onAdClosed tell that a reward was
            // earned.
            activity.isBucketShowing = true;
            HintRewardViewModel viewModel = activity.hintRewardViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
                throw null;
            }
            viewModel.addHints(rewardType);
        }
    }

    @Override
    public void onAdClosed() {
        if (mode == 0) {
            PaintingTaskActivity activity = this.activity;
            activity.hideLoadingOrDefer();
            // A close without an earned reward only hides loading. Clearing the flag keeps a later
            // close from posting the task again.
            if (activity.isBucketShowing) {
                activity.rewardGranted = true;
                activity.isBucketShowing = false;
                activity.mainHandler.post(new HintRewardTask(false, activity, rewardType));
            }
        }
    }

    @Override
    public void onAdFailedToLoad(String error) {
    }
}
