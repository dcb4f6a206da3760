/*
 * Wraps a single arbitrary value with value-based equality, hashing and printing. A shared
 * FailedResult sentinel lets callers stand for "no value" and turn it back into null.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class Result2 {
    public static final FailedResult NULL_SENTINEL = new FailedResult();
    public final Object value;

    public Result2(Object obj) {
        this.value = obj;
    }

    /**
     * Any FailedResult instance maps to null, not only NULL_SENTINEL. All other objects, including
     * null, pass through unchanged.
     */
    public static final Object nullIfSentinel(Object obj) {
        if (obj instanceof FailedResult) {
            return null;
        }
        return obj;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their values are equal under a null-safe comparison, so two
        // wrappers around null match.
        return (other instanceof Result2) && Intrinsics.areEqual(this.value, ((Result2) other).value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, which keeps hashCode consistent with the null-safe equals.
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A ClosedResult prints its own text. Anything else, null included, prints as "Value(x)".
        return obj instanceof ClosedResult ? ((ClosedResult) obj).toString() : "Value(" + obj + ")";
    }
}
