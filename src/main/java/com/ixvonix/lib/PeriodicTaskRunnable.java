package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One run of a periodic task (fixed rate or fixed delay). A failure is handed to the task's
 * completer, when it is a TaskCompletionSource, and stops the period.
 */
public final class PeriodicTaskRunnable implements Runnable {
    public final Runnable task;
    public final Object completer;

    public PeriodicTaskRunnable(Runnable task, Object completer) {
        this.task = task;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            if (completer instanceof TaskCompletionSource) {
                ((TaskCompletionSource) completer).trySetException(e);
            }
            throw e;
        }
    }
}
