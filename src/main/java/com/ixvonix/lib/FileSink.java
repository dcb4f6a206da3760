/*
 * Writes streamed body chunks into a file through either a FileOutputStream or a RandomAccessFile,
 * as chosen by the constructor and remembered in kind. Both constructors move the position to 0 so
 * writing starts at the file's beginning, and every method switches on kind to reach the matching
 * API. Checked IOExceptions go through rethrow, so callers see them unchecked.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileSink extends StreamedBody {
    // 0: target is a FileOutputStream, 1: target is a RandomAccessFile
    public final int kind;
    public final Closeable target;

    public FileSink(RandomAccessFile target) throws IOException {
        this.kind = 1;
        this.target = target;
        target.seek(0L);
    }

    private void noOp() {
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                ((FileOutputStream) this.target).close();
                break;
            default:
                ((RandomAccessFile) this.target).close();
                break;
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (this.kind) {
            case 0:
                ((FileOutputStream) this.target).flush();
                break;
            default:
                // A RandomAccessFile writes straight to the file, so there is nothing to flush.
                return;
        }
    }

    @Override
    public final void setContentLength(long len) {
        // Moves the write position to len rather than changing the file's size, so the next
        // writeChunk lands there.
        switch (this.kind) {
            case 0:
                try {
                    ((FileOutputStream) this.target).getChannel().position(len);
                    return;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
        }
        // Only kind 1 reaches this point, since case 0 always returns or throws.
        try {
            ((RandomAccessFile) this.target).seek(len);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void writeChunk(int chunkSize, byte[] data) {
        // Writes the first chunkSize bytes of data at the current position, which then advances by
        // that many bytes.
        switch (this.kind) {
            case 0:
                try {
                    ((FileOutputStream) this.target).write(data, 0, chunkSize);
                    return;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
        }
        try {
            ((RandomAccessFile) this.target).write(data, 0, chunkSize);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public FileSink(FileOutputStream target) {
        this.kind = 0;
        try {
            this.target = target;
            target.getChannel().position(0L);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception leaves as it is. The declared return
        // type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
