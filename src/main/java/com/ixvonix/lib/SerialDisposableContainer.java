package com.ixvonix.lib;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

// Kind 23: the end of a task list's background load; the list was filled in place, so nothing is left to do.
public final class SerialDisposableContainer implements SingleObserver {
    public final int kind;

    public SerialDisposableContainer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object value) {
    }

    @Override
    public final void onError(Throwable error) {
    }
}
