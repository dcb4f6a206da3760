package com.ixvonix.lib;

/** Whether rewarded videos go through the AdManager (else through AppUtils.rewardVideoAd). */
public final class AdSwitches {
    public static boolean useAdManager = true;

    private AdSwitches() {
    }
}
