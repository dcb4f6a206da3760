package com.ixvonix.lib;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's handler of the errors that no Rx chain can deliver (kind 21, set at start as
 * RxJavaPlugins' error handler): the error is logged and recorded with Crashlytics, and the thread
 * that raised it goes on.
 */
public final class CallbackFactory implements Function1<Throwable, Unit> {
    public final int kind;

    public CallbackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable error) {
        Log.w("PaintingApp", "undeliverable Rx error", error);
        FirebaseCrashlytics.getInstance().recordException(error);
        return Unit.INSTANCE;
    }
}
