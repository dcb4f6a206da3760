/*
 * Drives a ten-second loading countdown for a reward dialog that ticks every 500 ms. On each tick,
 * a resumed dialog first tries to unlock. On success it shows the done state, reports a shown
 * result and stops the timer. Otherwise the tick may raise a one-time hint, then refreshes the
 * seconds label and keeps every watch control disabled. When time runs out, one last unlock
 * attempt either completes the dialog or shows a failure toast, dismisses the dialog and reports
 * the error.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public final class LoadingCountdownTimer extends CountDownTimer {
    /**
     * Set once, on the first tick whose remaining time drops below the loading timeout. Later
     * ticks and onFinish read it.
     */
    public boolean hintShown;
    public final RewardLoadingDialog fragment;

    public LoadingCountdownTimer(RewardLoadingDialog fragment) {
        super(10000L, 500L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        RewardLoadingDialog fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // A detached or paused dialog skips everything, so no toast, dismissal or report happens
        // in that case.
        if (activity == null) return;
        if (!fragment.isResumed()) return;

        if (RewardLoadingDialog.tryUnlock(fragment, this.hintShown)) {
            RewardLoadingDialog.showDoneState(fragment);
            fragment.reportShow(true);
        } else {
            int id = R.string.toast_message_unlock_fail_try_again;
            TabIndicatorBase.makeToast(activity, id, 0).show();
            fragment.dismissAllowingStateLoss();
            Bundle bundle = new Bundle();
            bundle.putString("type", "Ad is not ready");
            Analytics.reportBundleEvent(bundle, "ErrorMessage_onCreate");
            fragment.reportShow(false);
        }
        cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        RewardLoadingDialog fragment = this.fragment;
        if (fragment.isResumed()) {
            boolean shownBeforeTimeout = false;
            // The flag passed on only counts as shown before timeout when the hint is already up
            // and the short timeout is in use. With useLongTimeout set, it stays false.
            if (this.hintShown) {
                shownBeforeTimeout = !RewardLoadingDialog.useLongTimeout;
            }
            if (RewardLoadingDialog.tryUnlock(fragment, shownBeforeTimeout)) {
                RewardLoadingDialog.showDoneState(fragment);
                fragment.reportShow(true);
                cancel();
                return;
            }
        }

        // Example: with a threshold of 5000 ms, the 4500 ms tick raises the hint and notifies the
        // listener. The hintShown guard keeps every later tick from repeating it.
        if (fragment.isRewardUnlockEnabled() && !this.hintShown
                && millisUntilFinished < RewardLoadingDialog.loadingTimeoutMillis) {
            this.hintShown = true;
            LoadingListener listener = fragment.listener;
            if (listener != null) {
                listener.onHintShown(true);
            }
        }

        // Integer division truncates, so a 9500 ms tick shows 9 and the final 400 ms tick shows 0.
        int timeLeft = (int) (millisUntilFinished / 1000);

        TextView tvLoadingCountdown = fragment.countdownText;
        tvLoadingCountdown.setText(String.valueOf(timeLeft));
        View progress = fragment.countdownText;
        // 0 is View.VISIBLE and the 4 below is View.INVISIBLE, so the done icon keeps its layout
        // space while hidden.
        progress.setVisibility(0);

        View ivLoadingProgress = fragment.loadingProgress;
        ivLoadingProgress.setVisibility(0);

        fragment.loadingDoneIcon.setVisibility(4);
        View watchAdContainer = fragment.watchAdContainer;
        if (watchAdContainer != null) {
            watchAdContainer.setEnabled(false);
        }
        View watchAdIcon = fragment.watchAdIcon;
        if (watchAdIcon != null) {
            watchAdIcon.setEnabled(false);
        }
        View watchAdText = fragment.watchAdText;
        if (watchAdText != null) {
            watchAdText.setEnabled(false);
        }
        View watchContainer = fragment.watchContainer;
        if (watchContainer != null) {
            watchContainer.setEnabled(false);
        }
        View watchIcon = fragment.watchIcon;
        if (watchIcon != null) {
            watchIcon.setEnabled(false);
        }
        View watchText = fragment.watchText;
        if (watchText != null) {
            watchText.setEnabled(false);
        }
    }
}
