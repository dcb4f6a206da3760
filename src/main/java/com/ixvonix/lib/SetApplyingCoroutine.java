package com.ixvonix.lib;

import java.util.Set;

/**
 * Coroutine body with no suspension point. It hands items to BillingRepository.processPurchases
 * for owner and finishes in one step.
 */
public final class SetApplyingCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final BillingRepository owner;
    public final Set items;

    public SetApplyingCoroutine(BillingRepository owner, Set items, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each create builds a fresh instance, so the same lambda can be started more than once.
        return new SetApplyingCoroutine(owner, items, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SetApplyingCoroutine) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any processing.
        ResultKt.throwOnFailure(obj);
        BillingRepository.processPurchases(this.owner, this.items);
        return Unit.INSTANCE;
    }
}
