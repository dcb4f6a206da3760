package com.ixvonix.lib;

import android.content.Context;

/**
 * The MAX full-screen ads of the moment: AppUtils3.preloadAd puts a new rewarded controller
 * ("unlock") and interstitial controller ("continue") here, and the screens that show them read
 * them back.
 */
public final class AdapterConfig {
    public static RewardedAdController rewardedController;
    public static InterstitialAdController interstitialController;

    /** An instance holds nothing of its own; RequestClient is made over one (SwitchSupplier). */
    public AdapterConfig() {
    }

    /** Whether the current rewarded video is loaded. */
    public static boolean hasRewardAd() {
        RewardedAdController controller = rewardedController;
        return controller != null && controller.isReady();
    }

    /**
     * Whether the painting preview is drawn with the finished picture's colours. The code tells
     * no condition for it, so the preview stays plain.
     */
    public static boolean shouldTintPreview(Context context) {
        return false;
    }
}
