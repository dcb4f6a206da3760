/*
 * Continuation step that rethrows a failed result and otherwise returns the resumed value
 * unchanged to its completion.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResultContinuation(Continuation completion) {
        super(completion);
    }
}
