/*
 * Three-argument retry predicate (scope, scroll request, cause) that decides whether a failed
 * request is tried again. Request, connect and read timeouts, found directly or beneath a chain of
 * cancellations, return the retryOnCancel flag; any other error that is not a cancellation always
 * retries; a cancellation with no timeout beneath it never retries.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryOnCancelPredicate extends Lambda implements Function3 {
    public final boolean retryOnCancel;

    public RetryOnCancelPredicate(final boolean retryOnCancel) {
        super(3);
        this.retryOnCancel = retryOnCancel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final RetryScope $this$retryOnExceptionIf = (RetryScope)o;
        final ScrollRequest scrollRequest = (ScrollRequest)o2;
        final Throwable t = (Throwable)o3;
        Intrinsics.checkNotNullParameter($this$retryOnExceptionIf, "$this$retryOnExceptionIf");
        Intrinsics.checkNotNullParameter(scrollRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(t, "cause");
        // e.g. a CancellationException whose cause is a ReadTimeoutException unwraps to the
        // timeout, so retryOnCancel decides.
        final Throwable unwrapped = unwrap(t);
        if (unwrapped instanceof RequestTimeoutException) {
            return this.retryOnCancel;
        }
        if (unwrapped instanceof ConnectTimeoutException) {
            return this.retryOnCancel;
        }
        if (unwrapped instanceof ReadTimeoutException) {
            return this.retryOnCancel;
        }
        // Reached only when no timeout was found, so a plain error returns TRUE and a bare or
        // nested cancellation returns FALSE.
        if (!(t instanceof CancellationException)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /** The first cause that is no CancellationException, or t itself when there is none. */
    private static Throwable unwrap(Throwable t) {
        Throwable cause = t;
        while (cause instanceof CancellationException) {
            // A cause that points to itself would loop forever, so the original throwable is
            // returned instead.
            if (cause == cause.getCause()) {
                return t;
            }
            cause = cause.getCause();
        }
        // A cancellation chain that ends without a cause falls back to t; e.g. a bare
        // CancellationException unwraps to itself.
        return cause != null ? cause : t;
    }
}
