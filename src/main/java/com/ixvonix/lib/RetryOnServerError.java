/*
 * A Kotlin function object of arity three, shared through the INSTANCE singleton, that decides the
 * result from the response status alone.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
 * Retry condition that accepts responses with a 5xx status code.
 */
public final class RetryOnServerError
extends Lambda
implements Function3 {
    public static final RetryOnServerError INSTANCE = new RetryOnServerError(3);

    public RetryOnServerError(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        RetryScope retryScope = (RetryScope) object;
        RetryRequest retryRequest = (RetryRequest) object2;
        HttpResponseBase response = (HttpResponseBase) object3;
        // Each argument must be non-null, or checkNotNullParameter throws before the status is
        // read. The scope and request are not used otherwise.
        Intrinsics.checkNotNullParameter(retryScope, "$this$retryIf");
        Intrinsics.checkNotNullParameter(retryRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "response");
        int n = response.getStatus().value;
        // The range is half-open: 500 and 599 give true, while 499 and 600 give false.
        return 500 <= n && n < 600;
    }
}
