/*
 * Continuation that PaintingRepository.readChunk uses when it suspends. Its fields hold the values
 * readChunk needs across a suspension, and resuming hands control back to readChunk.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public int length;
    public int offset;
    public byte[] data;
    public int stateFlags;
    public Object result;
    public PaintingRepository target;
    public final PaintingRepository source;

    public SuspendingCallContinuation(PaintingRepository source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored first so readChunk can read it from this continuation.
        this.result = obj;
        // The sign bit marks the call below as a resumption. This is why readChunk is re-entered
        // with placeholder null and 0 arguments.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.source.readChunk(null, 0, 0, this);
    }
}
