/*
 * Comparator over Comparable values with two shared instances: NATURAL calls a.compareTo(b) and
 * REVERSE calls b.compareTo(a). Both reject null arguments through Intrinsics checks. reversed
 * swaps to the other shared instance instead of wrapping a new comparator.
 */
package com.ixvonix.lib;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator REVERSE = new NaturalOrderComparator(1);
    public final int order;

    /**
     * Any order other than 0 acts as reverse.
     */
    public NaturalOrderComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0: {
                Comparable left = (Comparable) obj;
                Comparable right = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(left, "a");
                Intrinsics.checkNotNullParameter(right, "b");
                return left.compareTo(right);
            }
            default: {
                Comparable left = (Comparable) obj;
                Comparable right = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(left, "a");
                Intrinsics.checkNotNullParameter(right, "b");
                // Example: comparing 2 and 5 gives a negative result under NATURAL and a positive
                // one here, since 5.compareTo(2) is positive.
                return right.compareTo(left);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }
}
