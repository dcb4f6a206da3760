package com.ixvonix.lib;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Opens a task chosen in the task detail dialog (from its recommendation list) on the painting
 * screen, once the unlock checks have passed.
 */
public final class TaskTarget {
    public final TaskDetailDialog dialog;

    public TaskTarget(TaskDetailDialog dialog) {
        this.dialog = dialog;
    }

    public static void proceedWithTask(TaskTarget target, PaintingTaskBrief brief) {
        TaskDetailDialog dialog = target.dialog;
        FragmentActivity activity = dialog.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = ReportLogger.createIntent(activity, brief, "task_detail_recommend");
        ProgressState intentHelper = dialog.getIntentHelper();
        intentHelper.attach(intent);
        activity.startActivity(intent);
        dialog.dismissAllowingStateLoss();
    }
}
