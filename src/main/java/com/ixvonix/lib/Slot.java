/*
 * Pairs a SlotSource with a count, and offers a shared SlotPool built with 5 when the class loads.
 */
package com.ixvonix.lib;

public final class Slot {
    public static final SlotPool DEFAULT_POOL = new SlotPool(5);
    public final int count;
    public final SlotSource source;

    public Slot(final SlotSource source, final int count) {
        this.source = source;
        this.count = count;
    }
}
