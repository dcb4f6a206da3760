/*
 * Holds a mutable count together with a fixed delta; toString prints both under the label Entry.
 */
package com.ixvonix.lib;

public final class CountDelta {
    public long count;
    public final long delta;

    public CountDelta(long count, long delta) {
        this.count = count;
        this.delta = delta;
    }

    @Override
    public final String toString() {
        return "Entry{"
                + "count=" + count
                + ", delta=" + delta
                + '}';
    }
}
