/*
 * Immutable pair of an ErrorCode entry and the long sequence number given with it.
 */
package com.ixvonix.lib;

public final class SequencedItem {
    public final ErrorCode entry;
    public final long sequence;

    public SequencedItem(long j, ErrorCode errorCodeEntry) {
        this.sequence = j;
        this.entry = errorCodeEntry;
    }
}
