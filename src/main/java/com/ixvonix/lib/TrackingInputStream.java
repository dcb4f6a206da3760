/*
 * Stream wrapper over a BufferedInputStream that, after each read returning data, casts its owner
 * to ReadTracker in mode 0 or to StreamTracker in any other mode. The single-byte and array reads
 * all route through this check, while end of stream and zero-length requests skip it.
 */
package com.ixvonix.lib;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;

public final class TrackingInputStream extends FilterInputStream {
    public final int mode;
    public final Closeable owner;

    public TrackingInputStream(Closeable closeable, BufferedInputStream bufferedInputStream, int mode) {
        super(bufferedInputStream);
        this.mode = mode;
        // The owner is kept as a plain Closeable; its real type must match the mode, or reads fail
        // with ClassCastException.
        this.owner = closeable;
    }

    @Override
    public int read() throws IOException {
        switch (mode) {
            case 0:
                int readByte = this.in.read();
                if (readByte >= 0) {
                    ReadTracker readTracker = (ReadTracker) owner;
                    // getClass only triggers a NullPointerException for a null owner; end of
                    // stream (-1) returns without touching the owner.
                    readTracker.getClass();
                }
                return readByte;
            default:
                int nextByte = this.in.read();
                if (nextByte >= 0) {
                    StreamTracker streamTracker = (StreamTracker) owner;
                    streamTracker.getClass();
                }
                return nextByte;
        }
    }

    @Override
    public int read(byte[] buf) throws IOException {
        switch (mode) {
            case 0:
                // Both modes delegate to the three-argument read, so the same owner check applies.
                return read(buf, 0, buf.length);
            default:
                return read(buf, 0, buf.length);
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int bytesRead;
        switch (mode) {
            case 0:
                // A zero-length request returns 0 at once without reading the wrapped stream, even
                // at end of stream.
                if (len == 0) {
                    return 0;
                }
                bytesRead = this.in.read(b, off, len);
                if (bytesRead >= 0) {
                    ReadTracker readTracker = (ReadTracker) owner;
                    readTracker.getClass();
                }
                return bytesRead;
            default:
                if (len == 0) {
                    return 0;
                }
                bytesRead = this.in.read(b, off, len);
                if (bytesRead >= 0) {
                    StreamTracker streamTracker = (StreamTracker) owner;
                    streamTracker.getClass();
                }
                return bytesRead;
        }
    }
}
