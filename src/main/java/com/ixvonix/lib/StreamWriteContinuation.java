/*
 * Continuation state for the suspend function ContentWriter.writeBody, holding the output stream,
 * the last result and a state word across suspensions. On resumption it stores the result and
 * calls writeBody again, passing null arguments and itself as the continuation.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamWriteContinuation extends ContinuationImpl {
    public OutputStream output;
    public Object result;
    public int state;

    public StreamWriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.state |= -2147483648;
        return ContentWriter.writeBody(null, null, this);
    }
}
