/*
 * Suspension frame for StreamWriter.writeTo, whose fields keep the source, output stream, buffer,
 * offsets, length and resume state between suspensions.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamWriteContinuation2 extends ContinuationImpl {
    public long length;
    public long offset;
    public Object result;
    public long position;
    public FetchSource source;
    public byte[] buffer;
    public int state;
    public OutputStream output;

    public StreamWriteContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // Sets the sign bit of state, then re-enters writeTo with null streams, 0 and this frame.
        // The value writeTo returns goes straight back to the caller.
        this.state |= Integer.MIN_VALUE;
        return StreamWriter.writeTo((FetchSource)null, (OutputStream)null, 0L, this);
    }
}
