package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

// The finish ad's time limit: after TIMEOUT_MS the flow goes on through the callback.
public final class AdTimeoutBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long TIMEOUT_MS = 5000L;
    public final AdFlowCallback callback;
    public int label;

    public AdTimeoutBlock(AdFlowCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdTimeoutBlock(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdTimeoutBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(TIMEOUT_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.callback.proceed();
        return Unit.INSTANCE;
    }
}
