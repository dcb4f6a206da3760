package com.ixvonix.lib;

/** Hints granted for one watched rewarded ad (twice that for a double-hint ad). */
public final class HintConfig {
    public static final int HINTS_PER_AD = 1;
    public static int rewardAmount = HINTS_PER_AD;
    public static int hintReward = HINTS_PER_AD;
    public static int hintRewardCount = HINTS_PER_AD;
}
