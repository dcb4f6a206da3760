/*
 * Base for MP4 boxes named by a four-character type. getSize adds the header length to the content
 * size from getTotalSize, and buildHeader encodes that size with the type. writeTo writes this
 * header followed by the children.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;

public abstract class Mp4Box extends BoxIterator implements ChannelWritable {
    public final String boxType;

    @Override
    public final void attach(BoxIterator box) {
    }

    public Mp4Box(String str) {
        this.current = null;
        this.boxes = new ArrayList();
        this.boxType = str;
    }

    @Override
    public void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(buildHeader());
        writeChildren(writableByteChannel);
    }

    // Header takes 8 bytes, or 16 when the size needs 64 bits
    @Override
    public long getSize() {
        long totalSize = getTotalSize();
        // Example: content of 100 gives 108. Content of 4294967288 makes 8 + content reach 2^32,
        // so 16 is added, giving 4294967304.
        return totalSize + (8 + totalSize >= 4294967296L ? 16 : 8);
    }

    public final ByteBuffer buildHeader() {
        ByteBuffer wrap;
        // The type must encode to at least four bytes, since bytes 0 to 3 are copied into the
        // header.
        if (getSize() >= 4294967296L) {
            // A 32-bit size of 1 means a 64-bit size follows the type
            wrap = ByteBuffer.wrap(new byte[]{0, 0, 0, 1, this.boxType.getBytes()[0], this.boxType.getBytes()[1], this.boxType.getBytes()[2], this.boxType.getBytes()[3], 0, 0, 0, 0, 0, 0, 0, 0});
            ((Buffer) wrap).position(8);
            wrap.putLong(getSize());
        } else {
            wrap = ByteBuffer.wrap(new byte[]{0, 0, 0, 0, this.boxType.getBytes()[0], this.boxType.getBytes()[1], this.boxType.getBytes()[2], this.boxType.getBytes()[3]});
            // putInt at position 0 overwrites the four placeholder zeros with the size, leaving
            // the type bytes after it.
            wrap.putInt((int) getSize());
        }
        ((Buffer) wrap).rewind();
        return wrap;
    }
}
