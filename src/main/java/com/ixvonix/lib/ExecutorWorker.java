/*
 * Runs scheduled tasks on a ScheduledExecutorService and tracks each pending task in a shared
 * container, so dispose can cancel them all at once. Once disposed, the worker schedules nothing
 * more.
 */
package com.ixvonix.lib;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends ng0 {
    public final ScheduledExecutorService executor;
    public final Hj disposables;
    public volatile boolean disposed;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.disposables = new Hj(0);
    }

    @Override
    public final Disposable a(Runnable action, TimeUnit unit) {

        if (this.disposed) {
            return Hv.INSTANCE;
        }

        // The wrapper is registered before it is submitted, so a dispose that races with submit
        // still reaches it.
        lg0 runnable = new lg0(action, this.disposables);
        this.disposables.a(runnable);

        try {
            runnable.a(this.executor.submit((Callable) runnable));
            return runnable;
        } catch (RejectedExecutionException e) {
            // A rejected submit disposes the whole worker, so every later call to a returns at
            // once.
            this.dispose();
            io.reactivex.plugins.RxJavaPlugins.onError(e);
            return Hv.INSTANCE;
        }

    }

    @Override
    public final boolean b() {
        return this.disposed;
    }

    @Override
    public final void dispose() {

        // The check makes repeated dispose calls harmless, and because disposed is volatile,
        // threads calling a see the flag set here.
        if (this.disposed == false) {
            this.disposed = true;
            this.disposables.dispose();
        }

    }
}
