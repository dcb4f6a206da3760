/*
 * Terminal read state that reports type 1, no remaining bytes and no reading. readBytes accepts
 * only a zero-length request, returning 0, and throws IllegalStateException otherwise.
 */
package com.ixvonix.lib;

public final class FinishedReadState extends ReadState {
    @Override
    public int stateType() {
        return 1;
    }

    @Override
    public boolean canRead() {
        return false;
    }

    @Override
    public int remaining() {
        return 0;
    }

    @Override
    public int readBytes(byte[] inout, int off, int len) {
        if (len != 0) {
            throw new IllegalStateException("Cannot read in this state");
        }
        return 0;
    }
}
