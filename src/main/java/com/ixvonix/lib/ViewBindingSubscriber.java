/*
 * Builds an observable whose subscription step is run by a scheduler. The observer gets its
 * disposable straight away, and the scheduled task's handle is tied to that disposable.
 */
package com.ixvonix.lib;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Hands the subscription to the transformer so it runs as a scheduled task.
 */
public final class ViewBindingSubscriber extends Observable {

    public final ObservableSource source;

    public final Scheduler transformer;

    public ViewBindingSubscriber(ObservableSource source, Scheduler transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        AtomicDisposableObserver2 parent = new AtomicDisposableObserver2(observer);
        // onSubscribe comes before scheduling so the observer can dispose early;
        // DisposableHelper.set then disposes the scheduled task at once if that has already
        // happened.
        observer.onSubscribe(parent);

        Runnable2 task = new Runnable2(this, parent, false, 8);
        DisposableHelper.set(parent, transformer.scheduleDirect(task));
    }
}
