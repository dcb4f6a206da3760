/*
 * create copies the captured Context and long into a new instance bound to the given continuation.
 * invoke runs that copy's invokeSuspend at once on the calling thread.
 */
package com.ixvonix.lib;

import android.content.Context;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that stores count under "prefPumpkinPropsCount". invoke ignores the body's result
 * and always returns kotlin.Unit.INSTANCE.
 */
public final class SavePumpkinPropsCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long count;
    /**
     * The preference write below uses this Context, and the reference lives as long as this
     * object.
     */
    public final Context context;

    public SavePumpkinPropsCount(Context context, long count, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.count = count;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SavePumpkinPropsCount(this.context, this.count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SavePumpkinPropsCount task = (SavePumpkinPropsCount) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean prefsLoaded = MiscPrefs.IS_LEGACY_DEVICE;
        // The write is the only step and no suspension point comes before it. invokeSuspend
        // therefore finishes in one call, without returning COROUTINE_SUSPENDED.
        MiscPrefs.putLong(this.context, "prefPumpkinPropsCount", this.count);
        return kotlin.Unit.INSTANCE;
    }
}
