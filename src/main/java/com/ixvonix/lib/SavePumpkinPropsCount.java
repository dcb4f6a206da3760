package com.ixvonix.lib;

import android.content.Context;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that stores count under "prefPumpkinPropsCount". invoke ignores the body's result
 * and always returns qw0.a.
 */
public final class SavePumpkinPropsCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long count;
    public final Context context;

    public SavePumpkinPropsCount(Context context, long count, yl continuation) {
        super(2, continuation);
        this.context = context;
        this.count = count;
    }

    @Override
    public final yl create(Object obj, yl continuation) {
        return new SavePumpkinPropsCount(this.context, this.count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SavePumpkinPropsCount task = (SavePumpkinPropsCount) create((CoroutineScope) obj, (yl) continuation);
        qw0 unit = qw0.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        am coroutineSingletons = am.COROUTINE_SUSPENDED;
        y4.w(obj);
        boolean prefsLoaded = MiscPrefs.loaded;
        MiscPrefs.putLong(this.context, "prefPumpkinPropsCount", this.count);
        return qw0.a;
    }
}
