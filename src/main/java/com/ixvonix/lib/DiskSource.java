package com.ixvonix.lib;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;

/**
 * Image data read from a buffered source; cacheDir is where it may be spilled to a file. It is
 * only read from: the writing side of the body does nothing.
 */
public final class DiskSource extends StreamedBody {
    public final BufferedSource source;
    public final File cacheDir;
    public final Object metadata;
    private boolean closed;

    public DiskSource(BufferedSource source, File cacheDir, Object metadata) {
        this.source = source;
        this.cacheDir = cacheDir;
        this.metadata = metadata;
    }

    @Override
    public AbstractValueEncoder contentType() {
        return null;
    }

    @Override
    public void setContentLength(long contentLength) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void writeChunk(int chunkLength, byte[] chunkData) {
        throw new UnsupportedOperationException("read-only image source");
    }

    @Override
    public synchronized BufferedSource source() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return source;
    }

    @Override
    public synchronized void close() throws IOException {
        closed = true;
        source.close();
    }
}
