/*
 * Presents positions from start up to, but not including, end of a delegate sequence as a sequence
 * of its own. The constructor throws IllegalArgumentException for a negative bound or for end
 * below start. shiftLeft and shiftRight take counts relative to this view and return a narrower
 * view over the same delegate. Iteration is left to SubSequenceIterator.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public final class SubSequence implements ChainableBuilder, ShiftableBuilder {
    public final ChainableBuilder delegate;
    public final int end;
    public final int start;

    public SubSequence(ChainableBuilder seq, int startIndex, int endIndex) {
        this.delegate = seq;
        this.start = startIndex;
        this.end = endIndex;

        if (startIndex < 0) {
            String message = Strings.concat(startIndex,
                    "startIndex should be non-negative, but is ");
            throw new IllegalArgumentException(message.toString());
        } else if (endIndex < 0) {
            String message = Strings.concat(endIndex,
                    "endIndex should be non-negative, but is ");
            throw new IllegalArgumentException(message.toString());
        } else if (endIndex < startIndex) {
            String message = Strings.concatPair(endIndex, startIndex,
                    "endIndex should be not less than startIndex, but was ", " < ");
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public ChainableBuilder shiftLeft(int startIndex) {
        int length = end - start;
        // Dropping at least the whole length yields the shared empty set. For start 2 and end 5,
        // shiftLeft(1) gives 3 to 5 and shiftLeft(3) gives EmptyNodeSet.INSTANCE.
        if (startIndex >= length) {
            return EmptyNodeSet.INSTANCE;
        }
        return new SubSequence(delegate, start + startIndex, end);
    }

    @Override
    public ChainableBuilder shiftRight(int endIndex) {
        int length = end - start;
        // Keeping at least the whole length returns this view unchanged. For start 2 and end 5,
        // shiftRight(2) gives 2 to 4 and shiftRight(5) gives this.
        if (endIndex >= length) {
            return this;
        }
        return new SubSequence(delegate, start, start + endIndex);
    }

    @Override
    public Iterator iterator() {
        return new SubSequenceIterator(this);
    }
}
