package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;

import com.norsalix.art.model.PaintingTask;

import java.util.concurrent.Callable;

// Renders the task's finished image for the wallpaper export (off the main thread).
public final class ExportImageTask implements Callable<Bitmap> {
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
    public final Bitmap call() {
        Bitmap bitmap = this.task.getFinishImage(this.activity, 1);
        if (bitmap == null) {
            throw new IllegalStateException("no finished image");
        }
        return bitmap;
    }
}
