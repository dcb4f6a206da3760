/*
 * Wraps an int that is read as an unsigned 32-bit value.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable
{
    public final int value;

    public UnsignedInt(final int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        // Flipping the sign bit maps unsigned order onto signed order, so -1 (4294967295) ranks
        // above 1.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, ((UnsignedInt)o).value ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof UnsignedInt && this.value == ((UnsignedInt)o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking into a long prints -1 as 4294967295.
        return String.valueOf(this.value & 0xFFFFFFFFL);
    }
}
