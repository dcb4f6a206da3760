/*
 * Serializable value holder for three objects, any of them null, compared and hashed part by part.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {
    public final Object first;

    public final Object second;

    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) other;
        // areEqual treats two nulls as equal, so (null, 1, null) equals another (null, 1, null).
        return Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second) && Intrinsics.areEqual(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        Object a = this.first;
        // The hash is (h1 * 31 + h2) * 31 + h3, with null counted as 0; for Integers 1, 2 and null
        // that gives (31 + 2) * 31 = 1023.
        int iHashCode2 = (a == null ? 0 : a.hashCode()) * 31;
        Object b = this.second;
        int iHashCode3 = (iHashCode2 + (b == null ? 0 : b.hashCode())) * 31;
        Object c = this.third;
        if (c == null) {
            iHashCode = 0;
        } else {
            iHashCode = c.hashCode();
        }
        return iHashCode3 + iHashCode;
    }

    @Override
    public final String toString() {
        // Each part goes through string concatenation, so the parts 1, 2 and null render as "(1,
        // 2, null)".
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
