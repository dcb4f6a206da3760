package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamCopyContinuation
        extends ContinuationImpl {

    public Object result;

    public final StreamCopier owner;
    public int state;

    public StreamCopyContinuation(StreamCopier copier,
                           ContinuationImpl completion) {
        super(completion);
        this.owner = copier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering copy with this same object. copy's own
        // return value is passed back to the caller.
        this.state |= 0x80000000;
        return StreamCopier.copy(this.owner, null, null, this);
    }
}
