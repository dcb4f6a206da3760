package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.util.List;
import java.util.TimerTask;

/**
 * One tick of the finish screen's painting animation: paints the next executed section onto the
 * renderer's picture and shows it (ActionRunnable kind 4); after the last one the animation ends
 * (kind 5).
 */
public final class PaintFrameTimerTask extends TimerTask {
    public final TaskFinishedWithRecommendListActivity activity;
    public final PaintingTask task;

    public PaintFrameTimerTask(TaskFinishedWithRecommendListActivity activity, PaintingTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        PaintingTaskRenderer renderer = activity.getFrameRenderer();
        List<Object> sections = activity.getRecentTasks();
        int index = activity.getCurrentIndex();
        if (renderer == null || index >= sections.size()) {
            cancel();
            activity.runOnUiThread(new ActionRunnable(5, activity, task));
            return;
        }
        activity.setCurrentIndex(index + 1);
        Bitmap finished = activity.finishImageRef != null ? activity.finishImageRef.get() : null;
        Bitmap frame = renderer.paintSection(((Number) sections.get(index)).intValue(), finished);
        activity.runOnUiThread(new ActionRunnable(4, frame, activity));
    }
}
