/*
 * Builds a Single that makes a painting task's resources ready, reporting progress at steps 2, 3,
 * 60, 80, 90 and 95. It resolves the task brief and reads the stored resource status. A task with
 * no resources is downloaded. Downloaded content is checked or extracted and then recorded as
 * Ready. Tasks that pass these steps are prepared, and the emitter gets the task or an error.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;
import io.reactivex.SingleEmitter;

public final class TaskResourceHandler implements io.reactivex.SingleOnSubscribe {
    public final TaskAnimData resource;

    public TaskResourceHandler(TaskAnimData resource) {
        this.resource = resource;
    }

    @Override
    public final void subscribe(SingleEmitter callback) {
        TaskAnimData target = resource;
        target.setProgress(2);

        String taskId = target.taskId;
        // A brief already on the target skips the repository lookup.
        PaintingTaskBrief task = target.brief != null ? target.brief : PaintingTaskRepository.INSTANCE.getPaintingTaskBrief(taskId);
        if (task == null) {
            if (!callback.isDisposed()) {
                callback.onError(new Throwable("Invalid data"));
                RuntimeException exception = new RuntimeException("handleTaskResource invalid data: task is null");
                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
            }
            return;
        }

        PaintingTask paintingTask = target.resourceState;
        ResourceState state = DatabaseProvider.INSTANCE.getDatabase().resourceStateDao().findById(taskId);
        ResourceStatus result;
        if (state != null) {
            String status = state.status;
            // A null stored status counts as None. An unknown name makes valueOf throw
            // IllegalArgumentException.
            result = ResourceStatus.valueOf(status == null ? "None" : status);
        } else {
            result = ResourceStatus.None;
        }
        paintingTask.setResourceStatus(result);

        target.setProgress(3);

        // Download work receives the emitter and signals the result itself, so this method stops
        // here.
        if (target.resourceState.getResourceStatus() == ResourceStatus.None) {
            if (!task.isUsingFinishFromUrl()) {
                target.downloadTaskFile(callback);
            } else {
                target.downloadFinishFile(callback);
            }
            return;
        }

        if (target.resourceState.getResourceStatus() == ResourceStatus.Downloaded) {
            boolean isCryptFileExist = PaintingTask.Companion.isContentCryptFileExist(target.appContext, task.getId());
            // Content counts as usable if the crypt file exists or the zip extracts. Otherwise the
            // partial files are removed and the task is downloaded again.
            if ((!isCryptFileExist && !target.extractContentZip())) {
                target.deleteTaskFiles();
                if (PaintingTask.Companion.isContentCryptFileExist(target.appContext, task.getId())) {
                    target.deleteContentCryptFile();
                } else {
                    target.deleteContentZipFile();
                }
                PaintingTaskRepository.INSTANCE.countExecuteStates(taskId);

                if (!task.isUsingFinishFromUrl()) {
                    target.downloadTaskFile(callback);
                } else {
                    target.downloadFinishFile(callback);
                }
                return;
            }
            target.setProgress(60);
            // A negative row id from the insert is treated as a failed save.
            long rowId = PaintingTaskRepository.INSTANCE.insertResourceStateWithStatus(task, ResourceStatus.Ready);
            target.setProgress(80);
            if (rowId < 0) {
                if (!callback.isDisposed()) {
                    ErrorUtils.emitError("Fail to save database", callback);
                }
                return;
            }
            boolean isCryptFileExistAfterRows = PaintingTask.Companion.isContentCryptFileExist(target.appContext, task.getId());
            // The zip is deleted only when no crypt file exists. That is the case after a zip has
            // been extracted.
            if (!isCryptFileExistAfterRows) {
                target.deleteContentZipFile();
            }
            // Updating the in-memory status keeps it matched to the Ready row just saved.
            target.resourceState.setResourceStatus(ResourceStatus.Ready);
        }

        // Stops before the preparation work if the subscriber has already gone.
        if (callback.isDisposed()) {
            return;
        }

        target.setProgress(90);

        try {
            target.prepareTask();
        } catch (Exception e) {
            // RxJava's create emitter reports disposed once onError has run, so the disposed
            // checks below will not send a second signal.
            if (!callback.isDisposed()) {
                callback.onError(e);
            }
        }

        target.postDelayedMessage(95);

        // preparation is judged by the section info status: ERROR becomes an error, and anything
        // else delivers the task.
        if (target.resourceState.getSectionInfoStatus() == PaintingTask.Status.ERROR) {
            if (!callback.isDisposed()) {
                ErrorUtils.emitError("Fail to prepare painting task", callback);
            }
        } else if (!callback.isDisposed()) {
            callback.onSuccess(target.resourceState);
        }
    }
}
