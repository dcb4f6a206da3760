/*
 * Turns a downloaded painting task into a ready one when subscribed as an RxJava Single. It finds
 * the task brief, records the Downloaded status, unpacks the content unless the encrypted content
 * file already exists, records Ready, prepares the task and emits the shared resource state.
 * Progress on host moves through 91, 92, 93 and 95 as the steps pass. Each failure stops the
 * chain, hands a live emitter to onError or ErrorUtils.logError, and records a Crashlytics
 * exception; every failure except a missing brief also reports a ResourceError event whose
 * errorType names the step.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PaintingTaskResourceHandler implements SingleOnSubscribe {
    public final TaskAnimData host;

    public PaintingTaskResourceHandler(TaskAnimData paintingTaskResource) {
        this.host = paintingTaskResource;
    }

    @Override
    public final void subscribe(SingleEmitter recTaskCallback) {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        PaintingTaskBrief paintingTaskBrief = this.host.brief;
        String id = this.host.taskId;
        // A brief already cached on host is used first; otherwise it is loaded by task id, and a
        // null result ends the work with an Invalid data error.
        if (paintingTaskBrief == null) {
            paintingTaskBrief = PaintingTaskRepository.getPaintingTaskBrief(id);
        }
        if (paintingTaskBrief == null) {
            if (!recTaskCallback.isDisposed()) {
                recTaskCallback.onError(new Throwable("Invalid data"));
                RuntimeException runtimeException = new RuntimeException("handleTaskResourceDownloadResult invalid data: task is null");
                // nextInt(0, 100) returns 0 to 99, so this 100 > check always passes and every
                // such failure is recorded. The same form repeats for each failure below.
                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(runtimeException);
                }
            }
            return;
        }
        this.host.setProgress(91);
        ResourceStatus resourceStatus = ResourceStatus.Downloaded;
        long insertResourceStateWithStatus = PaintingTaskRepository.insertResourceStateWithStatus(paintingTaskBrief, resourceStatus);
        DebugFlag.log("PaintingTaskResource", "Save downloaded takes " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
        // A negative result from the insert is treated as a failed write.
        if (insertResourceStateWithStatus < 0) {
            if (!recTaskCallback.isDisposed()) {
                ErrorUtils.logError("Fail to save database", recTaskCallback);
            }
            RuntimeException runtimeException2 = new RuntimeException(MiscUtils.concatTwo("Failed to save downloaded into database ", id));
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(runtimeException2);
            }
            Analytics appHelper = AppHelperHolder.instance;
            Bundle bundle = new Bundle();
            bundle.putString("cardName", id);
            bundle.putString("errorType", "db");
            Analytics.reportBundleEvent(bundle, "ResourceError");
            return;
        }
        this.host.setProgress(92);
        this.host.resourceState.setResourceStatus(resourceStatus);
        // When the status reads back as Downloaded, the full unpack and Ready path runs. Otherwise
        // the last block posts 95 and prepares directly, with no unpack and no Ready write.
        if (this.host.resourceState.getResourceStatus() == ResourceStatus.Downloaded) {
            TaskAnimData paintingTaskResource2 = this.host;
            long currentTimeMillis2 = System.currentTimeMillis();
            PaintingTask.Companion companion = PaintingTask.Companion;
            String briefId = paintingTaskBrief.getId();
            Application application = paintingTaskResource2.appContext;
            // If the encrypted content file exists, extractContentZip is not called and the step
            // counts as success.
            if (companion.isContentCryptFileExist(application, briefId)) {
                z = true;
            } else {
                z = paintingTaskResource2.extractContentZip();
            }
            DebugFlag.log("PaintingTaskResource", "Unzip task file takes " + (System.currentTimeMillis() - currentTimeMillis2) + " ms");
            // On failure, the crypt file is deleted if it exists, and the zip file otherwise,
            // before the error is reported.
            if (!z) {
                if (companion.isContentCryptFileExist(application, paintingTaskBrief.getId())) {
                    paintingTaskResource2.deleteContentCryptFile();
                } else {
                    paintingTaskResource2.deleteContentZipFile();
                }
                PaintingTaskRepository.countExecuteStates(id);
                if (!recTaskCallback.isDisposed()) {
                    ErrorUtils.logError("Fail to unzip", recTaskCallback);
                }
                RuntimeException runtimeException3 = new RuntimeException(MiscUtils.concatTwo("Failed to unzip ", id));
                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(runtimeException3);
                }
                Analytics appHelper = AppHelperHolder.instance;
                Bundle bundle2 = new Bundle();
                bundle2.putString("cardName", id);
                bundle2.putString("errorType", "unzip");
                Analytics.reportBundleEvent(bundle2, "ResourceError");
                return;
            }
            this.host.setProgress(93);
            long currentTimeMillis3 = System.currentTimeMillis();
            ResourceStatus resourceStatus2 = ResourceStatus.Ready;
            // Ready is written to the database before the in-memory status changes, so a failed
            // write leaves the in-memory status at Downloaded.
            long insertResourceStateWithStatus2 = PaintingTaskRepository.insertResourceStateWithStatus(paintingTaskBrief, resourceStatus2);
            DebugFlag.log("PaintingTaskResource", "Save ready takes " + (System.currentTimeMillis() - currentTimeMillis3) + " ms");
            if (insertResourceStateWithStatus2 < 0) {
                if (!recTaskCallback.isDisposed()) {
                    ErrorUtils.logError("Fail to save database", recTaskCallback);
                }
                RuntimeException runtimeException4 = new RuntimeException(MiscUtils.concatTwo("Failed to save ready into database ", id));
                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(runtimeException4);
                }
                Analytics appHelper = AppHelperHolder.instance;
                Bundle bundle3 = new Bundle();
                bundle3.putString("cardName", id);
                bundle3.putString("errorType", "saveReady");
                Analytics.reportBundleEvent(bundle3, "ResourceError");
                return;
            }
            this.host.resourceState.setResourceStatus(resourceStatus2);
            long currentTimeMillis4 = System.currentTimeMillis();
            try {
                // An exception from prepareTask goes to a live emitter's onError but does not
                // return, so the section info status check below still runs.
                this.host.prepareTask();
            } catch (Exception e) {
                if (!recTaskCallback.isDisposed()) {
                    recTaskCallback.onError(e);
                }
            }
            String formatTiming = HashHelper.formatTiming(System.currentTimeMillis() - currentTimeMillis4, "Prepare task takes ", " ms", "msg");
            // The timing line is logged only when DebugFlag.enabled returns true.
            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.d("PaintingTaskResource", formatTiming);
            }
            // A section info status of ERROR after prepareTask counts as the prepare failure.
            // Otherwise progress 95 is posted and the resource state is emitted.
            if (this.host.resourceState.getSectionInfoStatus() == PaintingTask.Status.ERROR) {
                if (!recTaskCallback.isDisposed()) {
                    ErrorUtils.logError("Fail to prepare painting task", recTaskCallback);
                }
                RuntimeException runtimeException5 = new RuntimeException(MiscUtils.concatTwo("Failed to prepare painting task ", id));
                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(runtimeException5);
                }
                Bundle bundle4 = new Bundle();
                bundle4.putString("cardName", id);
                bundle4.putString("errorType", "prepare");
                Analytics.reportBundleEvent(bundle4, "ResourceError");
            } else if (!recTaskCallback.isDisposed()) {
                this.host.postDelayedMessage(95);
                recTaskCallback.onSuccess(this.host.resourceState);
            }
            return;
        }
        // In the fallback path, only a live emitter gets progress 95, prepareTask and onSuccess.
        // An exception from prepareTask skips onSuccess and goes to onError.
        if (!recTaskCallback.isDisposed()) {
            this.host.postDelayedMessage(95);
            try {
                this.host.prepareTask();
                recTaskCallback.onSuccess(this.host.resourceState);
            } catch (Exception e2) {
                if (!recTaskCallback.isDisposed()) {
                    recTaskCallback.onError(e2);
                }
            }
        }
    }
}
