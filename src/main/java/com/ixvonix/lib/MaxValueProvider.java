/*
 * Returns a fixed int constant as its maximum value.
 */
package com.ixvonix.lib;

public final class MaxValueProvider {
    public int getMaxValue() {
        return 1073741823;
    }
}
