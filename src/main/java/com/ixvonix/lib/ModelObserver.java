package com.ixvonix.lib;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBriefList;

/**
 * Task detail observers: (activity, dialog) the task's resource: the first loaded task is the
 * dialog's, whose finished picture fills the preview; (dialog) the recommended list fills the
 * dialog's recommend adapter. The dialog's views are refreshed.
 */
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
        TaskDetailDialog dialog = this.dialog;
        Resource resource = value instanceof Resource ? (Resource) value : null;
        if (this.activity == null) {
            if (resource != null && resource.data instanceof PaintingTaskBriefList && dialog.adapter != null) {
                dialog.adapter.setItems(((PaintingTaskBriefList) resource.data).getDisplayList());
            }
        } else if (resource != null && resource.isSuccess() && resource.data instanceof PaintingTask && dialog.task == null) {
            dialog.task = (PaintingTask) resource.data;
            dialog.loadFinishImage(null);
        }
        dialog.postUiUpdate();
    }
}
