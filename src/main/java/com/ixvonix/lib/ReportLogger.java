package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Builds the intent that opens a task on the painting screen.
 */
public final class ReportLogger {
    private ReportLogger() {
    }

    /** Opens the brief's task; "from" names the screen that opens it. */
    public static Intent createIntent(Context context, PaintingTaskBrief brief, String from) {
        return PaintingTaskActivity.newIntent(context, brief, from);
    }

    /**
     * Opens the brief's task with the given theme and module extras in place of the brief's own
     * (null or empty values keep the brief's), plus the list category and the real source when
     * they are known.
     */
    public static Intent createIntent(Context context, PaintingTaskBrief brief, String from, String themeKey,
            String themeName, String themeBrief, String themePreview, String moduleKey, String category, String realFrom) {
        Intent intent = PaintingTaskActivity.newIntent(context, brief, from);
        putIfSet(intent, "extra_theme_key", themeKey);
        putIfSet(intent, "extra_theme_name", themeName);
        putIfSet(intent, "extra_theme_brief", themeBrief);
        putIfSet(intent, "extra_theme_preivew", themePreview);
        putIfSet(intent, "extra_module_key", moduleKey);
        putIfSet(intent, "extra_category", category);
        putIfSet(intent, "extra_real_from", realFrom);
        return intent;
    }

    private static void putIfSet(Intent intent, String key, String value) {
        if (value != null && !value.isEmpty()) {
            intent.putExtra(key, value);
        }
    }
}
