package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.PaintingTask;

import io.reactivex.Observer;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import java.io.File;

/**
 * Callbacks of the task detail dialog: 2 delete and 3 restart confirmed (restart opens the
 * painting again), 4 saves the finished picture into the gallery off the main thread (with the
 * watermark unless it was removed for the picture), and 5 to 7 receive the results of the save
 * (the user is told), of the image export and of the GIF export (shared as files): each hides the
 * progress.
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
        Bitmap finished = task != null ? task.getFinishImage(this.activity, 1) : null;
        if (finished == null) {
            emitter.onError(new NullPointerException("no finished picture"));
            return;
        }
        Bitmap picture = finished.copy(Bitmap.Config.ARGB_8888, true);
        if (!MiscPrefs.getStringSet2(this.activity, "prefRemoveWatermarkTaskIdList").contains(task.getId())) {
            KindDispatcher.addWatermark(this.activity, picture, 0, null, 248);
        }
        String uri = MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), picture, task.getTitle(),
                this.activity.getString(R.string.app_name));
        picture.recycle();
        if (uri != null) {
            emitter.onSuccess(uri);
        } else {
            emitter.onError(new NullPointerException("uri is Null"));
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object value) {
        this.dialog.hideProgress();
        Toast.makeText(this.activity, R.string.toast_message_download_complete, Toast.LENGTH_SHORT).show();
    }

    /** The exported file is offered to other apps, a picture (6) or a GIF (7). */
    @Override
    public final void onNext(Object value) {
        this.dialog.hideProgress();
        FinishScreenLambdasKt.shareFile(this.activity, (File) value, this.mode == 7 ? "image/gif" : "image/png");
    }

    @Override
    public final void onError(Throwable error) {
        this.dialog.hideProgress();
        FirebaseCrashlytics.getInstance().recordException(error);
        boolean download = this.mode == 5;
        Toast.makeText(this.activity, download ? R.string.toast_message_download_fail : R.string.toast_message_share_fail,
                Toast.LENGTH_SHORT).show();
        EventLogger.logParam("type", download ? "Download painting to SD card failed" : "Failed to share image",
                "ErrorMessage_onCreate");
    }

    @Override
    public final void onComplete() {
    }
}
