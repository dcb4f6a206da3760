/*
 * Static counter whose decrement only lowers a positive count, stopping at zero.
 */
package com.ixvonix.lib;

public abstract class RefCounter {
    public static int count;

    public static void decrement() {
        if (count > 0) {
            count--;
        }
    }
}
