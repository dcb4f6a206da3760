package com.ixvonix.lib;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

/**
 * A page that offers a reward ad from a dialog (the daily badge page's low-pumpkin dialog): its
 * reward ad space, the dialog that shows the wait, and the countdown of the wait.
 */
public interface RewardAdFragment {
    AdSpace getRewardAd();

    AdDialogFragment getLoadingDialog();

    CountDownTimer getCountDownTimer();

    FragmentActivity getActivity();
}
