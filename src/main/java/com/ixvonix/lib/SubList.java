/*
 * Read-only view of a contiguous range of another list that forwards each read with an offset
 * instead of copying.
 */
package com.ixvonix.lib;

import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

public final class SubList extends ReadOnlyList implements RandomAccess {

    public SubList(ReadOnlyList readOnlyList, int index, int index2) {
        super();
        Intrinsics.checkNotNullParameter(readOnlyList, "list");
        this.list = readOnlyList;
        this.fromIndex = index;
        int listSize = this.list.size();
        // The bounds are checked once, against the backing list's size at construction; for
        // example, from 2 to 5 gives a size of 3.
        ListCompanion.checkRangeIndexes(index, index2, listSize);
        this.size = index2 - this.fromIndex;
    }

    @Override
    public final Object get(int n) {
        ListCompanion.checkElementIndex(n, this.size);
        // n is checked against the view's size and then shifted; with fromIndex 2, get(0) reads
        // backing index 2.
        return this.list.get(n + this.fromIndex);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    public final ReadOnlyList list;

    public final int fromIndex;

    public final int size;
}
