package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

// After the rewarded bucket ad: the hints are granted (unless skipped) and shown flying to the hint button.
public final class PostResultTask implements Runnable {
    public final boolean skipReward;
    public final PaintingTaskActivity activity;
    public final int rewardAmount;

    public PostResultTask(boolean skipReward, PaintingTaskActivity activity, int rewardAmount) {
        this.skipReward = skipReward;
        this.activity = activity;
        this.rewardAmount = rewardAmount;
    }

    @Override
    public final void run() {
        if (this.skipReward) {
            return;
        }
        PremiumUnlocker.grantHints(this.rewardAmount);
        PaintingTaskActivity.onHintsRewarded(this.activity, this.rewardAmount);
    }
}
