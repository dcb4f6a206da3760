package com.ixvonix.lib;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * The crash handler's work for an uncaught exception (its time, thread and settings): the copy
 * keeps no crash reports, so the exception is logged and the work is done at once.
 */
public final class UncaughtExceptionTask implements Callable<Task> {
    public final Object controller;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final Object settings;

    public UncaughtExceptionTask(Object controller, long time, Throwable error, Thread thread, Object settings) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public final Task call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception in " + this.thread.getName() + " at " + this.time, this.error);
        return Tasks.forResult(null);
    }
}
