/*
 * Listens to the dialog's preview animation and, when it ends, stores a new section animator for
 * the task in the dialog's sectionPlayer field; the start and repeat callbacks do nothing.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.animation.Animation;

import com.norsalix.art.model.PaintingTask;

import java.util.List;

// The preview has faded: the section player for the task's replay (at interval n) takes over.
public final class PreviewAnimationListener implements Animation.AnimationListener {
    public final TaskDetailDialog dialog;
    public final Activity activity;
    public final int interval;
    public final List executedSections;
    public final PaintingTask task;

    public PreviewAnimationListener(TaskDetailDialog dialog, Activity activity, int interval, List executedSections, PaintingTask task) {
        this.dialog = dialog;
        this.activity = activity;
        this.interval = interval;
        this.executedSections = executedSections;
        this.task = task;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Each end replaces sectionPlayer with a freshly built animator, so the dialog holds only
        // the latest one.
        this.dialog.sectionPlayer = this.dialog.createPreviewAnimator(this.task, this.interval);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
