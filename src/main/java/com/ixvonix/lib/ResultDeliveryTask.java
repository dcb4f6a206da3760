/*
 * A coroutine body that, on the scope it is launched in, passes a section result's section to the
 * listener as a successful result.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands a drawn section to the painting screen's result listener on the main scope.
 */
public final class ResultDeliveryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedMarkerAlt listener;
    public final SectionResult pack;

    public ResultDeliveryTask(SharedMarkerAlt listener, SectionResult pack, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.pack = pack;
    }

    /**
     * Each start gets a fresh instance bound to the new continuation, carrying the same listener
     * and pack.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResultDeliveryTask(listener, pack, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultDeliveryTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is thrown here before any delivery happens.
        ResultKt.throwOnFailure(result);
        // A null listener makes this a no-op; otherwise it must be a PaintingResultCallback, or
        // the cast throws.
        if (listener != null) {
            ((PaintingResultCallback) listener).onResult(true, pack.section);
        }
        return Unit.INSTANCE;
    }
}
