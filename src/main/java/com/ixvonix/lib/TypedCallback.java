package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * A compiler-merged class of small callbacks, each keeping its target: 23 runs the queued callable
 * after the previous task (a continuation); 27 the scheduled tick of a delegating future; 26 the
 * end of a paged list's refresh; 11 the badge dialog's owner; the day chooser's scroll; the shared
 * instance that the crash logger hands events to. The tree holds no body for 26, 27, the day
 * scroll and the saved events: those only keep what they were given.
 */
public final class TypedCallback implements Continuation, Runnable, SingleObserver, DayChooseListener {
    public static TypedCallback instance;

    public final Object target;
    public final int kind;
    public Bundle lastState;
    public Object lastDate;

    public TypedCallback() {
        this(null, -1);
    }

    public TypedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static void logDebug(String format, Object arg) {
        if (DebugConfig.isDebug.invoke()) {
            Log.d("TypedCallback", String.format(format, arg));
        }
    }

    public final void saveState(Bundle bundle) {
        this.lastState = bundle;
    }

    public final void scrollToToday(Object date) {
        this.lastDate = date;
    }

    @Override
    public final Object then(Task task) throws Exception {
        return ((Callable) this.target).call();
    }

    @Override
    public final void run() {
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
