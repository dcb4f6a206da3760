/*
 * ExecutorService that forwards execution and lifecycle calls to a wrapped executor while building
 * its own task objects. Each submit goes through AbstractExecutorService, which calls newTaskFor
 * to wrap the work in a FutureTaskImpl and then calls execute, which passes it to the delegate.
 * Shutdown, termination and waiting all act on the delegate, so this wrapper and the delegate
 * share one lifecycle.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements ExecutorServiceBase {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService executorService) {
        // getClass on a null reference throws NullPointerException, so a null delegate fails here.
        executorService.getClass();
        this.delegate = executorService;
    }

    public final FutureResult submitTask(Callable callable) {
        // Same path as submit(Callable); the cast to FutureResult succeeds only if the task from
        // newTaskFor is a FutureResult.
        return (FutureResult) super.submit(callable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        // Every submitted task is created here, so changing this class changes the type of every
        // future returned by submit.
        return new FutureTaskImpl(callable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        // The returned future holds null on success, since AbstractExecutorService passes null as
        // the result value.
        return (FutureResult) super.submit(runnable);
    }

    @Override
    public final String toString() {
        // For example, a wrapped pool prints as this object's default string followed by the
        // pool's text in brackets.
        return super.toString() + "[" + this.delegate + "]";
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Executors.callable runs the runnable and then returns obj, so the future yields obj on
        // success.
        return new FutureTaskImpl(Executors.callable(runnable, obj));
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        return (FutureResult) super.submit(runnable, obj);
    }

    @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return (FutureResult) super.submit(callable);
    }
}
