/*
 * Iterates an int array in index order without boxing, keeping the next position in index.
 */
package com.ixvonix.lib;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * An iterator over the elements of an [IntArray].
 * @param array the array to iterate over.
 */
public final class IntArrayIterator extends PrimitiveIntIterator {
    public final int[] array;
    /**
     * Starts at 0 and equals the number of elements already returned.
     */
    public int index;

    public IntArrayIterator(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override // com.ixvonix.lib.PrimitiveIntIterator
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override // com.ixvonix.lib.PrimitiveIntIterator
    public final int nextInt() {
        try {
            int[] values = this.array;
            int current = this.index;
            this.index = current + 1;
            return values[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so index stays at array.length after a failed call and hasNext
            // keeps returning false. The error surfaces as NoSuchElementException, as Iterator
            // requires.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
