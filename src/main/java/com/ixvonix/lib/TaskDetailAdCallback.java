package com.ixvonix.lib;

import android.app.Activity;
import android.widget.Toast;

// Kind 1: the detail dialog's native ad loaded (shown by the ad space itself); with no ad the progress hides and the user is told, as the finish screen's offer does.
public final class TaskDetailAdCallback extends AdCallback {
    public final TaskDetailDialog dialog;
    public final Activity activity;
    public final int kind;

    public TaskDetailAdCallback(TaskDetailDialog dialog, Activity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        this.dialog.postUiUpdate();
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        this.dialog.postUiUpdate();
        Toast.makeText(this.activity, R.string.toast_message_remove_watermark_fail, Toast.LENGTH_SHORT).show();
    }
}
