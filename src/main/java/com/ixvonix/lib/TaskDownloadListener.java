/*
 * Receives the download callbacks for one task file and turns them into debug log lines, analytics
 * bundles and updates on a TaskAnimData and a SingleEmitter. Both modes run identical steps in
 * every callback, so mode picks between copies of the same code. The emitter is shared with the
 * code that started the download: a failure ends it with onError, a progress tick only reads its
 * disposed state, and a success leaves it alone here. The resource is touched on failure and
 * progress, never on success.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;

import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.ResourceStatus;
import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * A task file's download (0 the finished image, 1 the content): its progress moves the task's
 * progress between 22 and 90, a failure is reported (ResourceError) and fails the emitter, and a
 * finished download goes to the task manager, which unzips and prepares the task.
 */
public final class TaskDownloadListener implements DownloadCallback {

    /**
     * Chooses the switch branch in each callback; 0 and any other value run the same code.
     */
    public final int mode;
    /**
     * Wall-clock milliseconds taken when the download began; onDownloadSuccess subtracts it from
     * System.currentTimeMillis() for the logged duration.
     */
    public final long startTime;
    public final TaskAnimData resource;
    /**
     * Failed with onError on a download error, and checked with isDisposed so a subscriber that
     * already left gets no signal.
     */
    public final SingleEmitter callback;

    public TaskDownloadListener(long startTime, TaskAnimData paintingTaskResource, SingleEmitter callback, int mode) {
        this.mode = mode;
        this.startTime = startTime;
        this.resource = paintingTaskResource;
        this.callback = callback;
    }

    /**
     * Logs the failure, sends one ResourceError bundle to both Analytics and AdLoadTracker, then
     * fails the emitter; the bundle is sent whether or not the emitter is still live.
     */
    @Override // com.ixvonix.lib.DownloadCallback
    public final void onDownloadFailed(final String cardName, final String errorMsg, final Exception exception) {
        String message = null;
        final SingleEmitter emitter = this.callback;
        final TaskAnimData resource = this.resource;
        switch (this.mode) {
            case 0:
                // A null errorMsg throws here; a null exception is allowed, so message stays null
                // and the appended text reads "null".
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                if (exception != null) {
                    message = exception.getMessage();
                }
                final String msg = HashHelper.concat("onDownloadFailed ", cardName, " ", errorMsg, " ").append(message).toString();
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Only the log line depends on DebugFlag; the bundle and the emitter error happen
                // either way.
                if (((Boolean) DebugFlag.isEnabled.invoke()).booleanValue()) {
                    Log.d("PaintingTaskResource", msg);
                }
                // getClass() only dereferences resource, so a null resource throws
                // NullPointerException here, before any event is sent.
                resource.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("cardName", cardName);
                bundle.putString("errorType", "download");
                bundle.putString("errorMsg", errorMsg);
                String errorText = String.valueOf(exception);
                // errorMsg2 is capped at 100 characters: IntRange(0, 99) is inclusive, so a
                // 150-character text keeps its first 100; a null exception gives the text "null".
                bundle.putString("errorMsg2", errorText.length() > 100 ? StringsKt.substring(errorText, new IntRange(0, 99)) : String.valueOf(exception));
                Analytics.reportBundleEvent(bundle, "ResourceError");
                AdLoadTracker.trackEvent(bundle, "ResourceError");
                // With errorMsg "timeout" the error message is "Fail to download: timeout".
                if (!emitter.isDisposed()) {
                    emitter.onError(new Throwable("Fail to download: ".concat(errorMsg)));
                }
                break;
            default:
                // Same steps as mode 0.
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                if (exception != null) {
                    message = exception.getMessage();
                }
                final String msg2 = HashHelper.concat("onDownloadFailed ", cardName, " ", errorMsg, " ").append(message).toString();
                Intrinsics.checkNotNullParameter(msg2, "msg");
                if (((Boolean) DebugFlag.isEnabled.invoke()).booleanValue()) {
                    Log.d("PaintingTaskResource", msg2);
                }
                resource.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putString("cardName", cardName);
                bundle2.putString("errorType", "download");
                bundle2.putString("errorMsg", errorMsg);
                String errorText2 = String.valueOf(exception);
                bundle2.putString("errorMsg2", errorText2.length() > 100 ? StringsKt.substring(errorText2, new IntRange(0, 99)) : String.valueOf(exception));
                Analytics.reportBundleEvent(bundle2, "ResourceError");
                AdLoadTracker.trackEvent(bundle2, "ResourceError");
                if (!emitter.isDisposed()) {
                    emitter.onError(new Throwable("Fail to download: ".concat(errorMsg)));
                }
                break;
        }
    }

    /**
     * Only logs the duration and tells Analytics; neither the emitter nor the resource is touched
     * on success.
     */
    @Override // com.ixvonix.lib.DownloadCallback
    public final void onDownloadSuccess(final String taskId) {
        final long start = this.startTime;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(taskId, "taskId");
                // Started at 1000 and finished at 3500 logs duration = 2500.
                long duration = System.currentTimeMillis() - start;
                final String msg = "onDownloadSuccess " + taskId + ", duration = " + duration;
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (((Boolean) DebugFlag.isEnabled.invoke()).booleanValue()) {
                    Log.d("PaintingTaskResource", msg);
                }
                Analytics.handleTaskDownloadComplete(taskId);
                break;
            default:
                Intrinsics.checkNotNullParameter(taskId, "taskId");
                long duration2 = System.currentTimeMillis() - start;
                final String msg2 = "onDownloadSuccess " + taskId + ", duration = " + duration2;
                Intrinsics.checkNotNullParameter(msg2, "msg");
                if (((Boolean) DebugFlag.isEnabled.invoke()).booleanValue()) {
                    Log.d("PaintingTaskResource", msg2);
                }
                Analytics.handleTaskDownloadComplete(taskId);
                break;
        }
    }

    @Override // com.ixvonix.lib.DownloadCallback
    public final void onDownloading(final int progress, final String taskId) {
        final TaskAnimData resource = this.resource;
        final SingleEmitter emitter = this.callback;
        switch (this.mode) {
            case 0:
                final String msg = "onDownloading " + taskId + " " + progress;
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (((Boolean) DebugFlag.isEnabled.invoke()).booleanValue()) {
                    Log.d("PaintingTaskResource", msg);
                }
                // Drops any queued handler messages with what 22 or 95 so they cannot run after
                // this real progress value.
                resource.handler.removeMessages(22);
                resource.handler.removeMessages(95);
                // Maps the download percent onto 22..90 with integer division: 0 gives 22, 33
                // gives 2244 / 100 = 22 plus 22 = 44, 100 gives 90; values are not clamped, so 110
                // gives 96.
                resource.setProgress((progress * 68) / 100 + 22);
                if (!emitter.isDisposed()) {
                    // The task is marked Downloading on every progress tick, but only while the
                    // emitter is live.
                    final PaintingTask paintingTask = resource.resourceState;
                    paintingTask.setResourceStatus(ResourceStatus.Downloading);
                }
                break;
            default:
                final String msg2 = "onDownloading " + taskId + " " + progress;
                Intrinsics.checkNotNullParameter(msg2, "msg");
                if (((Boolean) DebugFlag.isEnabled.invoke()).booleanValue()) {
                    Log.d("PaintingTaskResource", msg2);
                }
                // Same steps as mode 0.
                resource.handler.removeMessages(22);
                resource.handler.removeMessages(95);
                resource.setProgress((progress * 68) / 100 + 22);
                if (!emitter.isDisposed()) {
                    final PaintingTask paintingTask2 = resource.resourceState;
                    paintingTask2.setResourceStatus(ResourceStatus.Downloading);
                }
                break;
        }
    }
}
