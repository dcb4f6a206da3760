package com.ixvonix.lib;

import android.app.Activity;

import androidx.lifecycle.Observer;

// Task detail observers (the task's progress, the recommended list): the dialog's views are refreshed.
public final class ModelObserver implements Observer {
    public final Activity activity;
    public final TaskDetailDialog dialog;

    public ModelObserver(Activity activity, TaskDetailDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public ModelObserver(TaskDetailDialog dialog) {
        this(null, dialog);
    }

    @Override
    public final void onChanged(Object value) {
        this.dialog.postUiUpdate();
    }
}
