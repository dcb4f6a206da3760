/*
 * Mutable holder for a start, current and end offset, all stored as longs.
 */
package com.ixvonix.lib;

public final class OffsetRange {
    public long currentOffset;
    public long endOffset;
    public long startOffset;
}
