package com.ixvonix.lib;

/**
 * Any child failure that is not a CancelException goes to cancelWith, and its result is returned.
 */
public final class CancellationAwareHandler
        extends BaseExceptionFilter {
    // A cancellation is reported as handled without further work.
    @Override
    public final boolean handleChildFailure(Throwable throwable) {
        return throwable instanceof CancelException
                ? true
                : this.cancelWith(throwable);
    }

    public CancellationAwareHandler(
            Continuation2 continuation,
            ExecutionContext coroutineContext
    ) {
        super(continuation, coroutineContext);
    }
}
