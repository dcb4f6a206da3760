package com.ixvonix.lib;

import android.app.Activity;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.model.PaintingTask;

/**
 * Load of a finished picture's image file into the painting screen's save button: the image is
 * shown by the target; a failed load is logged.
 */
public final class FinishedImageLoadListener implements RequestListener {
    public final Activity activity;
    public final PaintingTask task;
    public final String taskId;

    public FinishedImageLoadListener(Activity activity, PaintingTask task, String taskId) {
        this.activity = activity;
        this.task = task;
        this.taskId = taskId;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Log.w("PaintingTaskActivity", "finished image of " + taskId + " failed to load", e);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        DebugFlag.log("PaintingTaskActivity", "finished image of " + taskId + " loaded");
        return false;
    }
}
