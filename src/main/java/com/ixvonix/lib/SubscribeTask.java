/*
 * Subscribes to a completable source when run and forwards its completion or error to the
 * downstream observer. The object itself holds the upstream disposable, and a separate sequential
 * disposable holds other resources. dispose cancels both, while isDisposed checks only the
 * upstream one.
 */
package com.ixvonix.lib;

import io.reactivex.disposables.Disposable;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeTask extends AtomicReference implements CompletableObserver, Disposable, Runnable {

    private static final long serialVersionUID = 7000911171163930287L;
    public final CompletableObserver downstream;
    public final io.reactivex.CompletableSource source;

    public final SequentialDisposable resources;

    public SubscribeTask(CompletableObserver downstream, io.reactivex.CompletableSource source) {
        this.downstream = downstream;
        this.source = source;
        this.resources = new SequentialDisposable();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // DisposableHelper.set stores the upstream disposable, or disposes it at once if this task
        // was already disposed.
        DisposableHelper.set(this, d);
    }

    @Override
    public final void onError(Throwable thx) {
        downstream.onError(thx);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(resources);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void run() {
        // The source gets this object as its observer, so onSubscribe above receives the source's
        // disposable.
        source.subscribe(this);
    }
}
