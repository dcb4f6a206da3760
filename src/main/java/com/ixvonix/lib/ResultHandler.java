package com.ixvonix.lib;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

// Hands a repository result (or its failure) to the callback, on the thread it is observed on.
public final class ResultHandler implements SingleObserver {
    public final ResultCallback2 callback;
    public final int kind;

    public ResultHandler(ResultCallback2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.onSuccess(result);
    }

    @Override
    public final void onError(Throwable error) {
        this.callback.onError2(error);
    }
}
