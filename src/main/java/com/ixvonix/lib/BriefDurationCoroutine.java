/*
 * Runs a suspend lambda that calls PaintingTaskRepository.insertResourceState with the stored mode
 * and brief and returns the result boxed as a Long. create makes a fresh instance with the same
 * brief and mode, bound to the given continuation. invoke builds that copy and runs it at once
 * with Unit, so the body does not suspend.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BriefDurationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final PaintingTaskBrief brief;

    public BriefDurationCoroutine(PaintingTaskBrief brief, int mode, Continuation continuation) {
        super(2, continuation);
        this.brief = brief;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BriefDurationCoroutine(this.brief, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object data, Object invoke) {
        // The first argument must be a CoroutineScope and the second a Continuation; any other
        // type fails the cast.
        return ((BriefDurationCoroutine) create((CoroutineScope) data, (Continuation) invoke)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object where) {
        // If the value passed in is a failed Result, its exception is rethrown here before the
        // repository is called.
        ResultKt.throwOnFailure(where);
        PaintingTaskBrief b = this.brief;
        Long duration = Long.valueOf(PaintingTaskRepository.insertResourceState(this.mode, b));
        return duration;
    }
}
