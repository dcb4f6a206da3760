package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

// Task detail buttons: 1 continue (opens the painting); 0 the watermark (the remove-watermark offer,
// RemoveMarkDialog, whose watch button loads the reward ad through VideoDownloadCallback).
public final class ClickActionListener implements View.OnClickListener {
    public final TaskDetailDialog dialog;
    public final FragmentActivity activity;
    public final int kind;

    public ClickActionListener(TaskDetailDialog dialog, FragmentActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 1) {
            this.dialog.openPaintingTask();
        } else {
            Analytics.reportSimpleEvent("WaterMark_CloseButton_onClick");
            RemoveMarkDialog offer = new RemoveMarkDialog();
            offer.listener = new VideoDownloadCallback(this.dialog, this.activity);
            this.dialog.extraController = offer;
            offer.show(this.activity.getSupportFragmentManager(), "RemoveMarkDialog");
        }
    }
}
