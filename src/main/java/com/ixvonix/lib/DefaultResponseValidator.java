/*
 * This is a suspend lambda with no captured state. Each call builds a fresh copy through create
 * and runs its body, which ignores the response and returns Unit.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The HTTP client's added response validator: with expectSuccess off, every response is accepted.
public final class DefaultResponseValidator extends SuspendLambda implements Function2<Object, Object, Object> {

    public DefaultResponseValidator(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches Function2's two arguments, the response and the continuation.
        return new DefaultResponseValidator(2, completion);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // The response is dropped; invokeSuspend gets Unit, so throwOnFailure passes and nothing
        // suspends.
        return ((DefaultResponseValidator) create(response, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
