/*
 * Growable double buffer: values is the storage and count is the number of slots in use.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleList extends AbstractDoubleBuilder {
    public double[] values;
    public int count;

    @Override
    public final Object toArray() {
        // Copies only the first count values, so spare capacity is left out.
        double[] array = Arrays.copyOf(this.values, count);
        Intrinsics.checkNotNullExpressionValue(array, "copyOf(this, newSize)");
        return (Object) array;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        // Grows only when the array is too small, to the larger of twice the old length and the
        // request; length 4 with request 5 gives 8, and with request 20 gives 20.
        if (this.values.length < capacity) {
            int oldSize = this.values.length;
            int newSize = oldSize * 2;
            double[] temp = values;
            if (capacity < newSize) {
                capacity = newSize;
            }
            double[] array = Arrays.copyOf(temp, capacity);
            Intrinsics.checkNotNullExpressionValue(array, "copyOf(this, newSize)");
            values = array;
        }
    }

    @Override
    public final int size() {
        return count;
    }
}
