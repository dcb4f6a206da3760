/*
 * Wraps a short and treats its 16 bits as an unsigned value from 0 to 65535 for ordering and
 * printing. Equality and hashing use the raw bits.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(final short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        // Masking with 0xFFFF undoes sign extension, so a stored -1 compares and prints as 65535
        // and sorts above 1.
        return Intrinsics.compare(0xFFFF & this.value, ((UnsignedShort)o).value & 0xFFFF);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof UnsignedShort && this.value == ((UnsignedShort)o).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(0xFFFF & this.value);
    }
}
