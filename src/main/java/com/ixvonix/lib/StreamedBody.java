/*
 * Abstract closeable body whose subclasses supply a content type, accept a content length, take
 * written chunks, flush them and expose a BufferedSource to read from.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

public abstract class StreamedBody implements Closeable {
    public abstract AbstractValueEncoder contentType();

    public abstract void setContentLength(long contentLength);

    public abstract void flush() throws IOException;

    public abstract void writeChunk(int chunkLength, byte[] chunkData);

    public abstract BufferedSource source();
}
