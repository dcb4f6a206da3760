/*
 * Coroutine failure hook that treats a child's CancelException as already handled and passes every
 * other throwable to cancelWith, returning that call's result.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellationAwareHandler
        extends BaseExceptionFilter {
    // A cancellation is reported as handled without further work.
    @Override
    public final boolean handleChildFailure(Throwable throwable) {
        return throwable instanceof CancelException
                ? true
                : this.cancelWith(throwable);
    }

    /**
     * Both arguments go straight to the base class, which owns the continuation and context.
     */
    public CancellationAwareHandler(
            Continuation continuation,
            CoroutineContext coroutineContext
    ) {
        super(continuation, coroutineContext);
    }
}
