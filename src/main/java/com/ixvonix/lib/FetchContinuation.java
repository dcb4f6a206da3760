/*
 * Saved state for owner.fetch across suspensions. invokeSuspend records the result, sets the top
 * bit of label, and calls fetch again with this frame and a null first argument.
 */
package com.ixvonix.lib;

import java.net.HttpURLConnection;

public final class FetchContinuation extends CoroutineFrame
{
    public Object output;
    public ResponseReader reader;
    public HttpURLConnection connection;
    public Object result;
    public int label;
    public Object input;
    public final FetchRepository owner;

    public FetchContinuation(final FetchRepository owner, final CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
