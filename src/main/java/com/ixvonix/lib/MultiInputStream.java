/*
 * An InputStream with three behaviours, chosen by kind at construction. Kind 1 wraps an
 * InflaterInputStream together with its Inflater, and kind 2 wraps a StreamSource owned by a
 * StreamOwner. Kind 0 comes from the no-argument constructor, which leaves the public, non-final
 * source and owner unset. Reads go to the wrapped source, and close shuts the source before
 * releasing the paired resource.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import kotlin.jvm.internal.Intrinsics;

public final class MultiInputStream extends InputStream {
    public final int kind;
    /**
     * Cast to InflaterInputStream for kinds 0 and 1 and to StreamSource otherwise, so it must
     * match kind or calls throw ClassCastException.
     */
    public InputStream source;
    /**
     * An Inflater for kinds 0 and 1, and a StreamOwner for kind 2.
     */
    public Object owner;

    public MultiInputStream(InflaterInputStream source, Inflater inflater) {
        super();
        kind = 1;
        this.source = source;
        this.owner = inflater;
    }

    public MultiInputStream(StreamSource source, StreamOwner streamOwner) {
        super();
        kind = 2;
        this.source = source;
        this.owner = streamOwner;
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0:
                return ((InflaterInputStream) source).read();
            case 1:
                return ((InflaterInputStream) source).read();
            default:
                // Every kind other than 0 and 1 is treated as a StreamSource.
                return ((StreamSource) source).read();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (kind) {
            case 0:
                return ((InflaterInputStream) source).read(buffer, offset, length);
            case 1:
                return ((InflaterInputStream) source).read(buffer, offset, length);
            default:
                // Only the StreamSource path checks the buffer for null here.
                Intrinsics.checkNotNullParameter(buffer, "b");
                return ((StreamSource) source).read(buffer, offset, length);
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        switch (kind) {
            case 0:
                return ((InflaterInputStream) source).read(buffer);
            case 1:
                return ((InflaterInputStream) source).read(buffer);
            default:
                // InputStream's default read(byte[]) calls read(buffer, 0, buffer.length), so this
                // still reaches the StreamSource.
                return super.read(buffer);
        }
    }

    @Override
    public int available() throws IOException {
        switch (kind) {
            case 2:
                return ((StreamSource) source).available();
            default:
                // Kinds 0 and 1 get InputStream's default of 0 rather than asking the inflater
                // stream.
                return super.available();
        }
    }

    @Override
    public final void close() throws IOException {
        switch (kind) {
            case 0: {
                Inflater inflater = (Inflater) owner;
                try {
                    ((InflaterInputStream) source).close();
                } finally {
                    // Inflater.end frees the inflater's native resources, and being in finally it
                    // runs even when closing the stream throws.
                    inflater.end();
                }
                break;
            }
            case 1: {
                Inflater inflater = (Inflater) owner;
                try {
                    ((InflaterInputStream) source).close();
                } finally {
                    inflater.end();
                }
                break;
            }
            default:
                // The StreamSource is closed before the owner's handle resource. The handle is
                // closed in finally, so it is released even when the source's close throws.
                super.close();
                try {
                    ((StreamSource) source).close();
                } finally {
                    CloseUtils.closeQuietly(((StreamHandle) ((StreamOwner) owner).handle).resource());
                }
        }
    }

    public MultiInputStream() {
        super();
        this.kind = 0;
    }
}
