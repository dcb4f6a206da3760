/*
 * Routes every Writer call straight to a wrapped Appendable and buffers nothing itself.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

/**
 * Adapts an {@link Appendable} as a {@link Writer}.
 */
public final class AppendableWriter extends Writer {
    public final Appendable appendable;
    public final CharArraySequence charSequenceBuffer =
            new CharArraySequence();

    public AppendableWriter(Appendable target) {
        this.appendable = target;
    }

    @Override
    public final void write(char[] chars, int start, int end) throws IOException {
        // The caller's array is wrapped in the reused buffer, not copied into a String. The third
        // argument is a count, so start 2 and end 3 append indices 2 to 4.
        charSequenceBuffer.chars = chars;
        charSequenceBuffer.cached = null;
        appendable.append(charSequenceBuffer, start, start + end);
    }

    @Override
    public final void write(int c) throws IOException {
        appendable.append((char) c);
    }

    @Override
    public final void write(String str, int start, int end) throws IOException {
        Objects.requireNonNull(str);
        // As in the array overload, the third argument is a count that is turned into an end index
        // for Appendable.
        appendable.append((CharSequence) str, start, start + end);
    }

    /**
     * Nothing is buffered here, so flush and close do nothing and leave the Appendable open.
     */
    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final Writer append(CharSequence charSequence) throws IOException {
        appendable.append(charSequence);
        return this;
    }

    @Override
    public final Writer append(CharSequence charSequence, int start, int end) throws IOException {
        appendable.append(charSequence, start, end);
        return this;
    }
}
