package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

// Task detail buttons: 1 continue (opens the painting); 0 the watermark (no body in the tree: logged).
public final class ClickActionListener implements View.OnClickListener {
    public final TaskDetailDialog dialog;
    public final Activity activity;
    public final int kind;

    public ClickActionListener(TaskDetailDialog dialog, Activity activity, int kind) {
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
        }
    }
}
