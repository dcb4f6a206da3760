/*
 * Kotlin coroutine body, a SuspendLambda of arity 2, that asks the painting activity's renderer to
 * update its highlight pattern. create copies the captured activity into a fresh instance for each
 * launch. invoke builds one and runs it at once with Unit. invokeSuspend does the work without
 * ever suspending.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PaintingTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskActivity activity;

    public PaintingTaskContinuation(PaintingTaskActivity paintingTaskActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = paintingTaskActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PaintingTaskContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PaintingTaskContinuation) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);

        PaintingTaskActivity activity = this.activity;
        PaintingRenderer renderer = activity.paintingFacility;
        if (renderer != null) {
            renderer.updateHighlightPattern(activity);
            return Unit.INSTANCE;
        } else {
            // With no renderer the body returns null instead of Unit, and nothing is updated.
            return null;
        }
    }
}
