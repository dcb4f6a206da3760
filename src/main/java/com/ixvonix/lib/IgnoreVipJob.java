package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Developer "ignore VIP": with ads back on, every task list reloads so VIP-locked items show as for a free user.
public final class IgnoreVipJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public IgnoreVipJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IgnoreVipJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IgnoreVipJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Analytics.refreshAllTaskListsForced();
        return Unit.INSTANCE;
    }
}
