package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.util.TimerTask;

/** One tick of the finish screen's painting animation: shows the next frame, stops after the last. */
public final class PaintFrameTimerTask extends TimerTask {
    public final TaskFinishedWithRecommendListActivity activity;
    public final PaintingTask task;

    public PaintFrameTimerTask(TaskFinishedWithRecommendListActivity activity, PaintingTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        PaintFrameRenderer renderer = activity.getFrameRenderer();
        if (renderer == null || !renderer.advance()) {
            cancel();
            return;
        }
        Bitmap frame = renderer.getCurrentFrame();
        activity.runOnUiThread(() -> {
            AppCompatImageView preview = activity.getIvPaintingPreview();
            if (preview != null && ContextUtils.isActivityAlive(activity)) {
                preview.setImageBitmap(frame);
            }
        });
    }
}
