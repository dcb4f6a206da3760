/*
 * Immutable pairing of a ScrollRequest with an int index.
 */
package com.ixvonix.lib;

public final class TaskItemRef {

    public final ScrollRequest item;
    public final int index;

    public TaskItemRef(ScrollRequest item, int index) {
        this.item = item;
        this.index = index;
    }
}
