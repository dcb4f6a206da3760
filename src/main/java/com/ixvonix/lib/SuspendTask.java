/*
 * Coroutine body for a ScheduledWork. invoke builds a fresh copy bound to the given continuation
 * and runs it at once, and the body only rethrows a failed resume result before finishing with
 * Unit.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Runs a scheduled callback's work on the app's scope; the work type declares nothing to run, so it completes.
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduledWork work;

    public SuspendTask(ScheduledWork work, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.work = work;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendTask(this.work, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is thrown here instead of being ignored.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
