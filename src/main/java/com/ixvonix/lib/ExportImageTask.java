/*
 * A Callable that yields a File: it asks the task for its finish image, fails when none comes
 * back, and caches the bitmap under a name built from the task id.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.util.concurrent.Callable;

// Writes the task's finished image as a PNG into the cache for sharing (off the main thread).
public final class ExportImageTask implements Callable<File> {
    public final Activity activity;
    public final WallpaperDisplayManager displayManager;
    public final TaskDetailDialog dialog;
    public final PaintingTask task;

    public ExportImageTask(Activity activity, WallpaperDisplayManager displayManager, TaskDetailDialog dialog, PaintingTask task) {
        this.activity = activity;
        this.displayManager = displayManager;
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public final File call() {
        Bitmap bitmap = this.task.getFinishImage(this.activity, 1);
        if (bitmap == null) {
            // A null bitmap ends the call with this exception, so whoever runs the Callable gets a
            // failure instead of a file.
            throw new IllegalStateException("no finished image");
        }
        // The name is share_ plus the task id, so id 42 gives share_42; the File that cacheBitmap
        // returns becomes the call's result.
        return FinishScreenLambdasKt.cacheBitmap(this.activity, bitmap, "share_" + this.task.getId());
    }
}
