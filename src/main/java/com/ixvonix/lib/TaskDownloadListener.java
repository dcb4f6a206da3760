package com.ixvonix.lib;

import io.reactivex.SingleEmitter;

/**
 * A task file's download (0 the finished image, 1 the content): progress goes to the task's
 * progress LiveData; a failure goes to the emitter, unless disposed; a finished download goes to the
 * task manager, which unzips and prepares the task in a new load job (this one is disposed).
 */
public final class TaskDownloadListener implements DownloadCallback {
    public final long startTime;
    public final TaskAnimData owner;
    public final SingleEmitter emitter;
    public final int kind;

    public TaskDownloadListener(long startTime, TaskAnimData owner, SingleEmitter emitter, int kind) {
        this.startTime = startTime;
        this.owner = owner;
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public final void onDownloadFailed(String cardName, String errorMsg, Exception e) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(e != null ? e : new Throwable(errorMsg));
        }
    }

    @Override
    public final void onDownloadSuccess(String taskId) {
        Analytics.handleTaskDownloadComplete(taskId);
    }

    @Override
    public final void onDownloading(int progress, String taskId) {
        this.owner.progress.postValue(progress);
    }
}
