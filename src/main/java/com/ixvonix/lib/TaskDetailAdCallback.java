package com.ixvonix.lib;

import android.app.Activity;

// Kind 1: the detail dialog's native ad loaded (shown by the ad space itself); a failure leaves the dialog as it is.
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
}
