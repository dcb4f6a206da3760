/*
 * Holds the Future of a scheduled runnable in an AtomicReference so it can be disposed from any
 * thread. The sentinel FutureTasks FINISHED and DISPOSED mark end states, and setFuture never
 * replaces either. Because dispose and setFuture both use compare-and-set, a future attached after
 * disposal is cancelled instead of kept.
 */
package com.ixvonix.lib;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CancellableFuture extends AtomicReference implements DisposableResource
{
    private static final long serialVersionUID = 1811839108042568751L;
    public static final FutureTask FINISHED;
    public static final FutureTask DISPOSED;
    public Thread runner;
    public final Runnable runnable;

    static {
        FINISHED = new FutureTask<Object>(CommonUtils.emptyCallbacks, null);
        DISPOSED = new FutureTask<Object>(CommonUtils.emptyCallbacks, null);
    }

    public CancellableFuture(final Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setFuture(final Future f) {
        // Retries because dispose may swap in DISPOSED between the read and the set.
        while (true) {
            final Future future = (Future) super.get();
            if (future == CancellableFuture.FINISHED) {
                break;
            }
            if (future == CancellableFuture.DISPOSED) {
                // Passes true to interrupt only when the caller is not the thread stored in
                // runner.
                f.cancel(this.runner != Thread.currentThread());
                break;
            }
            if (super.compareAndSet(future, f)) {
                break;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        final Future future = (Future) super.get();
        return future == CancellableFuture.FINISHED || future == CancellableFuture.DISPOSED;
    }

    @Override
    public final void dispose() {
        final Future f = (Future) super.get();
        // Cancels only the future this call replaced; null means nothing was attached yet.
        // DISPOSED is stored either way, so a later setFuture cancels its own future.
        if (f != CancellableFuture.FINISHED && f != CancellableFuture.DISPOSED && super.compareAndSet(f, CancellableFuture.DISPOSED) && f != null) {
            f.cancel(this.runner != Thread.currentThread());
        }
    }
}
