/*
 * Walks a long array from index 0 upward, one element per b() call; hasNext stays true until
 * position reaches the array length.
 */
package com.ixvonix.lib;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayIterator extends TR {
    public final long[] array;
    public int position;

    public LongArrayIterator(long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.array.length;
    }

    @Override
    public final long b() {
        try {
            long[] values = this.array;
            int i = this.position;
            this.position = i + 1;
            return values[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
