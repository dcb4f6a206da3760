/*
 * Wraps an okio sink so that an IOException from close, flush or write goes to the handler instead
 * of the caller. Any such failure sets a shared flag. After that, write drops the bytes, while
 * close and flush still call the delegate.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

// Reports I/O failures to the handler instead of throwing; after a failure further writes are discarded.
public final class ErrorCatchingSink extends ForwardingSink {

    public final ActionHandler errorHandler;
    /**
     * Set by the first caught IOException and never cleared, so one failure silences every later
     * write.
     */
    public boolean failed;

    public ErrorCatchingSink(Sink sink, ActionHandler actionHandler) {
        super(sink);
        this.errorHandler = actionHandler;
    }

    @Override // okio.ForwardingSink, okio.Sink, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override // okio.ForwardingSink, okio.Sink
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override // okio.ForwardingSink, okio.Sink
    public final void write(Buffer source, long byteCount) throws EOFException {

        if (this.failed) {
            // Consuming the bytes moves the caller's buffer forward as if they had been written.
            // If the buffer holds fewer than byteCount bytes, okio's skip throws EOFException,
            // which is why write declares it.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }
}
