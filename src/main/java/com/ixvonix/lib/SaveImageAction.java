package com.ixvonix.lib;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions run after the detail dialog's ad (or at once without ads): (activity, dialog) saves the
 * finished image into the gallery off the main thread (runBackgroundAction, which hides the
 * progress and tells the user), (dialog, activity) continues after the permission (the same save,
 * then the painting opens).
 */
public final class SaveImageAction implements Function0 {
    public final Activity activity;
    public final TaskDetailDialog dialog;
    public final boolean thenOpen;

    public SaveImageAction(Activity activity, TaskDetailDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.thenOpen = false;
    }

    public SaveImageAction(TaskDetailDialog dialog, Activity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.thenOpen = true;
    }

    @Override
    public final Object invoke() {
        this.dialog.runBackgroundAction();
        if (this.thenOpen) {
            this.dialog.openPaintingTask();
        }
        return Unit.INSTANCE;
    }
}
