/*
 * Wraps an Okio source so that the most recent exception thrown by a read is kept in lastException
 * while still propagating to the caller.
 */
package com.ixvonix.lib;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionRecordingSource extends ForwardingSource {
    public Exception lastException;

    public ExceptionRecordingSource(Source source) {
        super(source);
    }

    @Override
    public final long read(Buffer buffer, long j) throws IOException {
        try {
            return super.read(buffer, j);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
