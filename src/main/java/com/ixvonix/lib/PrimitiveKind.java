/*
 * Enum of three value kinds, with ordinals 0 to 2 in declared order.
 */
package com.ixvonix.lib;

public enum PrimitiveKind
{
    ARRAY,
    BOOL,
    INT;

    PrimitiveKind() {
    }
}
