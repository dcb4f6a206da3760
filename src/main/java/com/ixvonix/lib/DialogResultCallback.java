package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.PaintingTask;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Callbacks of the task detail dialog. 2 and 3 are delete and restart confirmed, run off the main
 * thread: delete removes the task's saved state (ResourceRemovalJob), then closes the dialog and
 * tells a failure; restart resets the task (DispatchingHandler) and opens the painting anew
 * (TaskActionHandler.onToggled); either way the lists that hold the task reload. 4 saves the
 * finished picture into the gallery off the main thread (with the watermark unless it was removed
 * for the picture), and 5 to 7 receive the results of the save (the user is told), of the image
 * export and of the GIF export (shared as files): each hides the progress.
 */
public final class DialogResultCallback implements RestartHelper, SingleOnSubscribe, SingleObserver, Observer, BooleanCallback2 {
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
        String id = this.dialog.taskModel.key;
        TaskAnimData resource = (TaskAnimData) AnalyticsHolder.taskResources.get(id);
        boolean restart = this.mode == 3;
        BooleanCallback2 result = restart ? new TaskActionHandler(this.dialog, resource.resourceState, this.activity, 3) : this;
        // The lists that hold the task are out of date, so that PaintingTaskCallback reloads them.
        TaskListEntry.setInactive(id);
        // A restart leaves the task in progress: so is My Works' local list that does not hold it yet.
        if (restart) {
            TaskListEntry.setLocalInactive(id);
        }
        Single.create(restart ? new DispatchingHandler(resource, 1) : this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiTypeHolder(resource, null, new PaintingTaskCallback(id, new WorkTypeCallback(this.dialog.taskModel, result, 1),
                        id, true, resource), 25));
    }

    /**
     * The delete's result: the dialog closes, after the reload of the lists that hold the task (its
     * close empties the lists it finds holding it), and a failure is told.
     */
    @Override
    public final void onToggled(boolean deleted) {
        this.dialog.dismissAllowingStateLoss();
        if (!deleted) {
            Toast.makeText(this.activity, R.string.toast_message_delete_task_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws InterruptedException {
        if (this.mode == 2) {
            // The job's own value is always false: that it ran is the delete's result.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResourceRemovalJob(this.dialog.taskModel.key, true, null));
            emitter.onSuccess(true);
            return;
        }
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
