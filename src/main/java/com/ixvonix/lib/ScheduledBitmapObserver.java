/*
 * Observer that re-delivers an upstream Bitmap result, error or completion on a given RxJava
 * Scheduler. Each terminal callback stores its outcome in a field and schedules this object as a
 * Runnable with zero delay. The scheduled task replaces the upstream disposable, so dispose
 * cancels whichever one is current. run then emits to the downstream observer, giving an error
 * priority over a value and falling back to completion when neither is set.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledBitmapObserver extends AtomicReference implements ResultObserver, Disposable, Runnable {
    private static final long serialVersionUID = 8571289934935992137L;
    public final ResultObserver downstream;
    public Throwable error;
    public final Scheduler scheduler;
    public Bitmap value;

    public ScheduledBitmapObserver(ResultObserver downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first upstream disposable, and downstream is told of the
        // subscription only in that case.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        Scheduler scheduler = this.scheduler;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this, 0L, TimeUnit.NANOSECONDS));
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        Scheduler scheduler = this.scheduler;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this, 0L, TimeUnit.NANOSECONDS));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = (Bitmap) obj;
        Scheduler scheduler = this.scheduler;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this, 0L, TimeUnit.NANOSECONDS));
    }

    @Override
    public final void run() {
        Throwable th = this.error;
        ResultObserver observer = this.downstream;
        // Each field is cleared before emitting, so the stored error or bitmap is not retained
        // after delivery.
        if (th != null) {
            this.error = null;
            observer.onError(th);
            return;
        }
        Bitmap bitmap = this.value;
        if (bitmap != null) {
            this.value = null;
            observer.onSuccess(bitmap);
            return;
        }
        observer.onComplete();
    }
}
