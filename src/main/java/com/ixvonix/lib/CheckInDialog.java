package com.ixvonix.lib;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The daily check-in dialog. Only its reward step is known from the code: a claimable day's
 * reward (hints and ad tickets) is shown, and claiming runs the given action
 * (CheckInRewardAction), which grants it and updates the day.
 */
public final class CheckInDialog extends BaseDialogFragment {

    public void showReward(int hintCount, int adCount, Object claimAction) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        StringBuilder message = new StringBuilder();
        if (hintCount > 0) {
            message.append(context.getString(R.string.check_in_reward_hints, hintCount));
        }
        if (adCount > 0) {
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(context.getString(R.string.check_in_reward_ad_tickets, adCount));
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.theme_reward_collect, (d, which) -> {
                    if (claimAction instanceof Runnable) {
                        ((Runnable) claimAction).run();
                    } else if (claimAction instanceof Function0) {
                        ((Function0) claimAction).invoke();
                    }
                })
                .show();
    }
}
