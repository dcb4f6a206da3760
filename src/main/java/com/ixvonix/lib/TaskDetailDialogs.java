package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Creates the task detail dialog for a task id. With a brief, its theme and module go along as
 * arguments too.
 */
public final class TaskDetailDialogs {
    private TaskDetailDialogs() {
    }

    public static TaskDetailDialog create(PaintingTaskBrief brief, String taskId) {
        Bundle args = new Bundle();
        args.putString("extra_id", taskId);
        if (brief != null) {
            args.putString("extra_theme_key", brief.getThemeKey());
            args.putString("extra_theme_name", brief.getThemeName());
            args.putString("extra_theme_brief", brief.getThemeBrief());
            args.putString("extra_theme_preivew", brief.getThemePreview());
            args.putString("extra_module_key", brief.getModuleKey());
        }
        TaskDetailDialog dialog = new TaskDetailDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
