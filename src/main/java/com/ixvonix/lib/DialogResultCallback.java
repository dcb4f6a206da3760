package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.model.PaintingTask;

import io.reactivex.Observer;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

/**
 * Callbacks of the task detail dialog: 2 delete and 3 restart confirmed (restart opens the
 * painting again), 4 saves the finished image off the main thread, and 5 to 7 receive the results
 * of the save, the wallpaper export and the GIF export: each hides the progress.
 */
public final class DialogResultCallback implements RestartHelper, SingleOnSubscribe, SingleObserver, Observer {
    public final TaskDetailDialog dialog;
    public final Activity activity;
    public final int mode;

    public DialogResultCallback(TaskDetailDialog dialog, Activity activity, int mode) {
        this.dialog = dialog;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onConfirm() {
        if (this.mode == 3) {
            this.dialog.openPaintingTask();
        } else {
            this.dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PaintingTask task = this.dialog.task;
        if (task == null) {
            emitter.onError(new IllegalStateException("no task"));
            return;
        }
        TaskDetailDialog.saveFinishedImage(this.dialog, task);
        emitter.onSuccess(task);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object value) {
        this.dialog.hideProgress();
    }

    @Override
    public final void onNext(Object value) {
        this.dialog.hideProgress();
    }

    @Override
    public final void onError(Throwable error) {
        this.dialog.hideProgress();
    }

    @Override
    public final void onComplete() {
    }
}
