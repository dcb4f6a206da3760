/*
 * Builder contract that adds left and right shifts by a bit count.
 */
package com.ixvonix.lib;

public interface ShiftableBuilder extends ChainableBuilder {
    ChainableBuilder shiftLeft(int bitCount);

    ChainableBuilder shiftRight(int bitCount);
}
