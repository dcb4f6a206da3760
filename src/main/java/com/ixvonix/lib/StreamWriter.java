package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norsalix.art.activity.CategoryDetailActivity;

import java.io.File;

/**
 * Where the app keeps its files (each task's folder, the cache, exported media), and the intent
 * that opens a task list by its key and title.
 */
public final class StreamWriter {
    private StreamWriter() {
    }

    /**
     * The folder of one task's files, ending with "/", created on demand; "" when the id is
     * empty.
     */
    public static String getTaskPath(Context context, String taskId) {
        if (context == null || TextUtils.isEmpty(taskId)) {
            return "";
        }
        File dir = new File(new File(context.getFilesDir(), "task"), taskId);
        // Another load of the same task may make the folder at the same moment.
        if (!dir.mkdirs() && !dir.isDirectory()) {
            return "";
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** The app's cache folder. */
    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * The folder for exported media of one kind (directory), ending with "/": on external app
     * storage when there is some, else in the app's files.
     */
    public static String getOutputDirectory(Context context, String directory) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = TextUtils.isEmpty(directory) ? base : new File(base, directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Opens the task list with this key under this title. */
    public static Intent createIntent(Context context, String key, String title) {
        Intent intent = new Intent(context, CategoryDetailActivity.class);
        intent.putExtra("extra_key", key);
        intent.putExtra("extra_title", title);
        return intent;
    }
}
