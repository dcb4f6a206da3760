/*
 * A Kotlin-style suspend lambda of arity two: invoke builds a fresh instance through create,
 * carrying over the activity and resource, then runs invokeSuspend on it, which only checks the
 * incoming result and returns Unit.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.UITestActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched on the IO dispatcher when the UI-test resource succeeded. The tree holds no
 * body for it: it completes without touching the activity.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UITestActivity activity;
    public final Resource resource;

    public ActionCoroutine(UITestActivity activity, Resource resource, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation arguments of Function2.
        super(2, continuation);
        this.activity = activity;
        this.resource = resource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionCoroutine(this.activity, this.resource, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on its own copy, so one instance can be invoked more than once.
        return ((ActionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed result; otherwise it finishes at
        // once.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
