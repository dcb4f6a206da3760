/*
 * Feeds a fixed ByteBuffer to Cronet as an upload body. getLength reports its limit, each read
 * copies as many bytes as the sink buffer can take, and rewind moves the body back to position 0
 * so it can be sent again.
 */
package com.ixvonix.lib;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {

    public final ByteBuffer body;

    public ByteBufferUploadProvider(ByteBuffer body) {
        this.body = body;
    }

    @Override
    public final long getLength() {
        return body.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        // When the body holds more than the space offered, its limit is narrowed for a moment so
        // put copies only what fits. E.g. position 40, limit 100 and 16 bytes free sets the limit
        // to 56, copies 16 bytes, leaves position at 56 and then restores the limit to 100.
        if (byteBuffer.remaining() >= body.remaining()) {
            byteBuffer.put(body);
        } else {
            int limit = body.limit();
            int position = body.position();
            ((Buffer) body).limit(byteBuffer.remaining() + position);
            byteBuffer.put(body);
            ((Buffer) body).limit(limit);
        }
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) body).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
