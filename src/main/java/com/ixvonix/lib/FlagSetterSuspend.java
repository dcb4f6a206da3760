/*
 * Coroutine body that sets the owner's flag to true and then finishes without suspending. Each
 * start goes through create, which makes a fresh copy bound to the same owner. invoke then runs
 * that copy straight through invokeSuspend with Unit as the resume value.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FlagSetterSuspend extends SuspendLambda implements SuspendFunction2 {

    public final LibraryTaskListResource owner;

    public FlagSetterSuspend(LibraryTaskListResource owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlagSetterSuspend(owner, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FlagSetterSuspend) create(
                (CoroutineScope) object,
                (Continuation) object2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure passed in as the resume value is rethrown before any side effect, so the flag
        // is not set after an error.
        ResultKt.throwOnFailure($result);
        owner.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
