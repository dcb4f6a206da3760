package com.ixvonix.lib;

/**
 * Suspend block with two arguments that passes the stored string to the callback.
 */
public final class StringCallbackSuspendLambda extends SuspendBlock implements TwoArgFunction {
    public final ValueConsumer callback;
    public final String value;

    public StringCallbackSuspendLambda(ValueConsumer valueConsumer, String str, ContinuationHandle continuation) {
        super(2, continuation);
        this.callback = valueConsumer;
        this.value = str;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new StringCallbackSuspendLambda(this.callback, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the new continuation and runs it at once. The
        // body never suspends, so Unit is returned directly.
        StringCallbackSuspendLambda stringCallbackSuspendLambda = (StringCallbackSuspendLambda) create((TaskScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        stringCallbackSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the callback can run.
        ResultUtils.throwOnFailure(obj);
        this.callback.invoke(this.value);
        return UnitValue.INSTANCE;
    }
}
