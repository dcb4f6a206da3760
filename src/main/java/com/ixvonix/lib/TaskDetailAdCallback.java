package com.ixvonix.lib;

import android.app.Activity;
import android.widget.Toast;

// Kind 1: the detail dialog's remove-watermark ad loaded and shows, as the finish screen's offer does: once it closed the
// progress hides and, rewarded, the task's watermark removal is saved, else the user is told; with no ad the progress hides and the user is told.
public final class TaskDetailAdCallback extends AdCallback {
    public final TaskDetailDialog dialog;
    public final Activity activity;
    public final int kind;
    public boolean rewarded;

    public TaskDetailAdCallback(TaskDetailDialog dialog, Activity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        this.dialog.nativeAd.show(this.activity, this);
    }

    @Override
    public final void onUserEarnedReward(int amount, String type) {
        this.rewarded = true;
    }

    @Override
    public final void onAdClosed() {
        this.dialog.postUiUpdate();
        if (this.rewarded) {
            WatermarkTaskViewModel.saveRemoveWatermarkTaskId(this.activity, this.dialog.requireArguments().getString("extra_id"));
        } else {
            Toast.makeText(this.activity, R.string.toast_message_remove_watermark_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        this.dialog.postUiUpdate();
        Toast.makeText(this.activity, R.string.toast_message_remove_watermark_fail, Toast.LENGTH_SHORT).show();
    }
}
