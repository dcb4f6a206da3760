package com.ixvonix.lib;

import android.view.View;

/**
 * The "add diamonds by watching an ad" flow with its rewarded space: the ad is shown once it has
 * loaded (AdListenerWrapper kind 10), and the loading view goes when the load fails.
 */
public class DiamondRewardController extends AddDiamondFragment {
    public AdSpace adSpace;
    public View loadingView;

    public static void dismissLoading(DiamondRewardController controller) {
        if (controller.loadingView != null) {
            controller.loadingView.setVisibility(View.GONE);
        }
    }
}
