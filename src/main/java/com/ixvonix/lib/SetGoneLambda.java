/*
 * A coroutine body that hides a view-like field of an Owner2. create makes a fresh copy for a new
 * continuation, and invoke runs that copy's invokeSuspend once. invokeSuspend rethrows any failure
 * it is given, then sets visibility 8 on the owner's e field.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetGoneLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Owner2 owner2_;

    public SetGoneLambda(Owner2 owner2, Continuation continuation2) {
        super(2, continuation2);
        this.owner2_ = owner2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetGoneLambda(owner2_, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This runs a new instance rather than this one, and create discards the scope argument.
        return ((SetGoneLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(qw0.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        am coroutineSingletons = am.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // 8 is View.GONE, so the view is hidden and takes no layout space.
        owner2_.e.setVisibility(8);
        return qw0.a;
    }
}
