/*
 * Wraps an InputStream so that reads return bytes produced by an in-place decoder. Raw bytes are
 * read into one fixed buffer and passed to either a ChunkDecoder or a ChunkFilter, and the count
 * it returns becomes the number of ready bytes at bufferPos. From bufferPos the buffer holds
 * decoded bytes not yet returned, then raw bytes not yet decoded, then free space. read drains
 * decoded bytes, compacts the buffer when it is full, and refills from the source until the
 * request is met or the source ends.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class BufferedDecodeStream extends InputStream {

    // 0: decodes with a ChunkDecoder, 1: decodes with a ChunkFilter
    public final int mode;

    public InputStream source;
    /**
     * Holds the ChunkDecoder or ChunkFilter given to the constructor and is cast according to mode
     * on each decode.
     */
    public final Object decoder;

    public final byte[] buffer = new byte[4096];
    public int bufferPos = 0; // Current offset in buffer of available decoded data
    public int bufferAvailable = 0; // Available length of decoded data
    public int bufferPending = 0; // Length of unprocessed data in buffer

    public boolean endOfStream = false; // Indicates whether underlying stream has reached end
    /**
     * Once set, later reads of at least one byte and available() rethrow this same exception while
     * the stream is open, without touching the source.
     */
    public IOException pendingException = null;

    /**
     * Scratch array reused by read() so single-byte reads take the same buffered path.
     */
    public final byte[] singleByte = new byte[1];

    public BufferedDecodeStream(InputStream source, ChunkDecoder decoder) {
        this.mode = 0;
        this.source = Objects.requireNonNull(source);
        this.decoder = decoder;
    }

    public BufferedDecodeStream(InputStream source, ChunkFilter decoder) {
        this.mode = 1;
        this.source = Objects.requireNonNull(source);
        this.decoder = decoder;
    }

    @Override
    public int read() throws IOException {
        // Masking with 0xff maps the signed byte to 0..255, e.g. byte -1 becomes 255, so only end
        // of stream yields -1.
        return read(singleByte, 0, 1) != -1 ? singleByte[0] & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        byte[] buffer = this.buffer;
        // The off + len < 0 test catches int overflow, e.g. off 10 and len Integer.MAX_VALUE wrap
        // to a negative sum.
        if (off < 0 || len < 0 || off + len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        } else if (source == null) {
            throw new NamedBase("Stream closed");
        } else {
            if (this.pendingException != null) {
                throw this.pendingException;
            }
            int dataRead = 0;

            try {
                int localBufferAvailable = bufferAvailable;
                while (true) {
                    // The first pass copies what was already decoded, and later passes copy what
                    // the latest decode produced.
                    int copyLen = Math.min(localBufferAvailable, len);
                    System.arraycopy(buffer, bufferPos, b, off, copyLen);
                    bufferPos += copyLen;
                    localBufferAvailable -= copyLen;
                    off += copyLen;
                    len -= copyLen;
                    dataRead += copyLen;
                    // Check whether buffer space will run out
                    if (bufferPos + localBufferAvailable + bufferPending == buffer.length) {
                        // Slides the decoded and pending bytes down to offset 0 to free the tail,
                        // e.g. bufferPos 4000 with 50 decoded and 46 pending moves 96 bytes and
                        // frees 4000.
                        System.arraycopy(buffer, bufferPos, buffer, 0, localBufferAvailable + bufferPending);
                        bufferPos = 0;
                    }
                    // After end of source nothing more is decoded, so the loop stops as soon as
                    // the remaining ready bytes have been copied.
                    if (len == 0 || this.endOfStream) {
                        break;
                    }
                    // Read more data
                    int readStart = bufferPos + localBufferAvailable + bufferPending;
                    int readLen = buffer.length - readStart;
                    int rawRead = source.read(buffer, readStart, readLen);
                    if (rawRead == -1) {
                        this.endOfStream = true;
                        // At end of source, raw bytes the decoder left pending become available
                        // without decoding, and the next pass copies them out.
                        localBufferAvailable = bufferPending;
                        bufferPending = 0;
                    } else {
                        // Decode the pending data
                        bufferPending += rawRead;
                        // The decoder works in place from bufferPos over bufferPending bytes, and
                        // the count it returns is how many of them are now ready output; the rest
                        // stay pending.
                        localBufferAvailable = mode == 0
                                ? ((ChunkDecoder) decoder).decode(bufferPos, bufferPending, buffer)
                                : ((ChunkFilter) decoder).filter(bufferPos, bufferPending, buffer);
                        // Save decoded data, remove processed data from buffer
                        bufferPending -= localBufferAvailable;
                    }
                }
                // Save the decoded data
                bufferAvailable = localBufferAvailable;
                // With len > 0 nothing is copied only after end of source with no bytes left, so
                // -1 means end of stream.
                return dataRead > 0 ? dataRead : -1;
            } catch (IOException e) {
                this.pendingException = e;
                throw e;
            }
        }
    }

    @Override
    public int available() throws IOException {
        if (source == null) {
            throw new NamedBase("Stream closed");
        } else if (this.pendingException != null) {
            throw this.pendingException;
        } else {
            // Counts only decoded bytes ready in the buffer, not pending raw bytes or data still
            // in the source.
            return bufferAvailable;
        }
    }

    @Override
    public void close() throws IOException {
        InputStream localSource = this.source;
        if (localSource != null) {
            try {
                localSource.close();
            } finally {
                // The finally block clears source even if close throws, so the stream counts as
                // closed either way and a second close does nothing.
                this.source = null;
            }
        }
    }
}
