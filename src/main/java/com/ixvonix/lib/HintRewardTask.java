package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

// After the rewarded hint ad: one hint is granted (unless skipped) and shown flying to the hint button.
public final class HintRewardTask implements Runnable {
    public final boolean skip;
    public final PaintingTaskActivity activity;
    public final Object rewardType;

    public HintRewardTask(boolean skip, PaintingTaskActivity activity, Object rewardType) {
        this.skip = skip;
        this.activity = activity;
        this.rewardType = rewardType;
    }

    @Override
    public final void run() {
        if (this.skip) {
            return;
        }
        PremiumUnlocker.grantHints(1);
        PaintingTaskActivity.onHintsRewarded(this.activity, 1);
    }
}
