/*
 * A one-argument suspend lambda that waits the given number of milliseconds. create copies the
 * argument into millis on a new instance, invoke runs that instance at once, and invokeSuspend
 * suspends in delay and finishes with Unit when resumed.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

// The retry config's wait between attempts: suspend (millis) -> delay(millis).
public final class BackoffLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public long millis;
    public int label;

    public BackoffLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BackoffLambda lambda = new BackoffLambda(2, completion);
        // The argument must be a Number: 500L, for example, gives millis 500, while a non-number
        // fails here with a ClassCastException.
        lambda.millis = ((Number) value).longValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object millis, Object continuation) {
        return ((BackoffLambda) create(millis, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before delay so that the resume after the wait enters case 1 and returns
                // Unit instead of delaying again.
                this.label = 1;
                if (DelayKt.delay(this.millis, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
