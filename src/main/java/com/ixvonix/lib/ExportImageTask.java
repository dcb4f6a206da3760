package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;

import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
    public final File call() throws IOException {
        Bitmap bitmap = this.task.getFinishImage(this.activity, 1);
        if (bitmap == null) {
            throw new IllegalStateException("no finished image");
        }
        File file = new File(this.activity.getCacheDir(), "share_" + this.task.getId() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
