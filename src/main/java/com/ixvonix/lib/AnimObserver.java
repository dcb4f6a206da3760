package com.ixvonix.lib;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** Observer of a task's animation load; the work is done by the source, this only logs. */
public final class AnimObserver implements SingleObserver, io.reactivex.Observer {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        DebugFlag.log("PaintingTaskResource", "task anim loaded");
    }

    @Override
    public void onNext(Object value) {
        onSuccess(value);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Log.w("PaintingTaskResource", "task anim failed", e);
    }
}
