/*
 * Writes at most one value per instance to the N80 writer, passing along whatever name and inline
 * hold at the moment of the call.
 */
package com.ixvonix.lib;

import java.io.IOException;

/**
 * Encodes exactly one value for a field; a second value is rejected.
 */
public final class FieldEncoderContext implements ValueWriter {
    public final N80 writer;
    /**
     * Both write methods share this flag, so a string followed by a boolean is rejected too, and
     * nothing here ever resets it.
     */
    public boolean hasValue = false;
    public Oz name;
    public boolean inline = false;

    public FieldEncoderContext(N80 writer) {
        this.writer = writer;
    }

    @Override
    public final ValueWriter add(String value) throws IOException {
        if (this.hasValue) {
            throw new Yv("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.hasValue = true;
            this.writer.h(this.name, value, this.inline);
            return this;
        }
    }

    @Override
    public final ValueWriter writeBoolean(boolean value) throws IOException {
        if (this.hasValue) {
            throw new Yv("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.hasValue = true;
            // The boolean goes to the writer as an int: true as 1, false as 0.
            this.writer.g(this.name, value ? 1 : 0, this.inline);
            return this;
        }
    }
}
