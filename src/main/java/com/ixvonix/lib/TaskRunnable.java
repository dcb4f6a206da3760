/*
 * Runnable base whose run calls execute and sends any thrown Exception to an optional
 * TaskCompletionSource.
 */
package com.ixvonix.lib;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    @Nullable
    private final TaskCompletionSource completionSource;

    public TaskRunnable() {
        this.completionSource = null;
    }

    /**
     * With no source the exception is dropped; trySetException leaves an already completed task
     * unchanged instead of throwing.
     */
    public void reportFailure(Exception result) {
        final TaskCompletionSource tcs = this.completionSource;
        if (tcs != null) {
            tcs.trySetException(result);
        }
    }

    public abstract void execute();

    @Nullable
    public final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }

    @Override
    public final void run() {
        // Only Exception is caught, so Errors still propagate out of run.
        try {
            this.execute();
        } catch (Exception e) {
            this.reportFailure(e);
        }
    }

    public TaskRunnable(TaskCompletionSource tcs) {
        this.completionSource = tcs;
    }
}
