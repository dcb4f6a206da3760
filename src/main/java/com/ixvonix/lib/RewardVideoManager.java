package com.ixvonix.lib;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The rewarded video of the module detail screen: loads the unlock reward space, and shows it to
 * the callback that AppUtils.setRewardCallback left.
 */
public final class RewardVideoManager {
    private static WeakReference<Activity> activityRef;

    private RewardVideoManager() {
    }

    public static void load(Activity activity, String placement) {
        activityRef = new WeakReference<>(activity);
        AdSpace space = AppUtils.rewardVideoAd;
        if (space == null) {
            space = AdSpaceRegistry.getUnlockRewardSpace();
            AppUtils.rewardVideoAd = space;
        }
        space.load(activity, null);
    }

    public static void show() {
        AdSpace space = AppUtils.rewardVideoAd;
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (space == null || activity == null) {
            return;
        }
        Object callback = AppUtils.rewardCallback;
        space.show(activity, callback instanceof AdCallback ? (AdCallback) callback : null);
    }
}
