/*
 * Coroutine body that passes primary to callback when the captured counter is above zero, and
 * fallback otherwise. The counter is a shared Ref.IntRef, so it is read when the body runs rather
 * than when the coroutine is created, and any change made in between is seen.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class StringDispatchCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ValueConsumer callback;

    /**
     * Read at run time. Zero or a negative count selects fallback.
     */
    public final Ref.IntRef config;

    public final String fallback;

    public final String primary;

    public StringDispatchCoroutine(final Ref.IntRef config, final ValueConsumer callback, final String primary, final String fallback, final Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.config = config;
        this.callback = callback;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each copy carries the same counter reference, callback and strings, bound to the new
        // continuation.
        return new StringDispatchCoroutine(this.config, this.callback, this.primary, this.fallback, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs a fresh copy with the same captured values right away, then returns
        // Unit whatever the body did.
        final StringDispatchCoroutine coroutine = (StringDispatchCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows a failed result before any callback runs. The body has no suspension points, so
        // it always completes in this one call.
        ResultKt.throwOnFailure(o);
        final int count = this.config.element;
        final ValueConsumer callback = this.callback;
        if (count > 0) {
            callback.invoke(this.primary);
        }
        else {
            callback.invoke(this.fallback);
        }
        return kotlin.Unit.INSTANCE;
    }
}
