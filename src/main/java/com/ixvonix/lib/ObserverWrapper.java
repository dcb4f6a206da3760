/*
 * Each instance serves only the role its constructor picked; the other role's fields stay null (id
 * 0). An instance built for LiveData must therefore not be subscribed to a single, and the
 * reverse. Success and error are moved onto the scheduler, while the subscription is passed on at
 * once.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

/**
 * Two adapters: (id, function) is a LiveData observer handing each value to the function;
 * (downstream, scheduler) is a single's observer that delivers the result on the scheduler
 * (observeOn).
 */
public final class ObserverWrapper implements Observer, SingleObserver {
    public final int id;
    public final Function1 function;
    public final SingleObserver downstream;
    public final Scheduler scheduler;

    public ObserverWrapper(int id, Function1 function) {
        this.id = id;
        this.function = function;
        this.downstream = null;
        this.scheduler = null;
    }

    public ObserverWrapper(SingleObserver downstream, Scheduler scheduler) {
        this.id = 0;
        this.function = null;
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Passed on directly on the subscribing thread, so the downstream holds its disposable
        // before either terminal event is scheduled.
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        this.scheduler.scheduleDirect(() -> this.downstream.onSuccess(value));
    }

    @Override
    public final void onError(Throwable error) {
        this.scheduler.scheduleDirect(() -> this.downstream.onError(error));
    }
}
