/*
 * Suspend lambda that hands its captured Set to BillingRepository.processPurchases for the
 * captured owner. It has no suspension point, so each run finishes within one invokeSuspend call
 * and returns Unit.
 */
package com.ixvonix.lib;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SetApplyingCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final BillingRepository owner;
    public final Set items;

    public SetApplyingCoroutine(BillingRepository owner, Set items, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start copies the same owner and items into a new instance bound to the given
        // continuation.
        return new SetApplyingCoroutine(owner, items, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The scope argument is cast but not used; the work begins immediately through
        // invokeSuspend.
        return ((SetApplyingCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in by the resume value is rethrown here, and in that case
        // processPurchases is not called.
        ResultKt.throwOnFailure(obj);
        BillingRepository.processPurchases(this.owner, this.items);
        return Unit.INSTANCE;
    }
}
