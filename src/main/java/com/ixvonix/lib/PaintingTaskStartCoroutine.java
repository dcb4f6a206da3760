/*
 * Coroutine body, shaped as a two-argument suspend lambda, that calls restartDoubleHintTimer on
 * the activity it was built with. create makes a fresh instance for each launch, and invoke runs
 * that instance's body at once and returns Unit. The body never suspends, so it finishes in one
 * step.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PaintingTaskStartCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PaintingTaskActivity activity;

    public PaintingTaskStartCoroutine(PaintingTaskActivity paintingTaskActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = paintingTaskActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaintingTaskStartCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the new instance keeps the activity and the given
        // continuation.
        PaintingTaskStartCoroutine coroutine = (PaintingTaskStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure, before the timer is touched.
        ResultKt.throwOnFailure(obj);
        activity.restartDoubleHintTimer();
        return Unit.INSTANCE;
    }
}
