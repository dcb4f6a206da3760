package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream given to ExifInterface: it reports a large available() until the data ends, so that the
 * EXIF reader does not stop early on streams that can't tell how much is left.
 */
public final class ExifInputStream extends InputStream {
    private static final int LARGE = 1024 * 1024 * 1024;

    private final InputStream delegate;
    private int available = LARGE;

    public ExifInputStream(InputStream delegate) {
        this.delegate = delegate;
    }

    private int track(int result) {
        if (result == -1) {
            available = 0;
        }
        return result;
    }

    @Override
    public int read() throws IOException {
        return track(delegate.read());
    }

    @Override
    public int read(byte[] b) throws IOException {
        return track(delegate.read(b));
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return track(delegate.read(b, off, len));
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    @Override
    public int available() {
        return available;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
