package com.norsalix.art.model;

/**
 * A theme's reward: its type (1 coins, 2 hint tickets) and how many.
 */
public final class ThemeReward {
    private int rewardType;
    private int rewardCount;

    public ThemeReward(int rewardType, int rewardCount) {
        this.rewardType = rewardType;
        this.rewardCount = rewardCount;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getRewardCount() {
        return rewardCount;
    }
}
