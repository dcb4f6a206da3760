/*
 * Read-only reversed view of an ImmutableList that maps index i to size-1-i of the source without
 * copying. Searches swap direction: indexOf uses the source's lastIndexOf and the reverse. reverse
 * returns the source itself.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends ImmutableList {

    public final transient ImmutableList source;

    public ReversedList(ImmutableList list) {
        this.source = list;
    }

    public final boolean contains(Object obj) {
        return this.source.contains(obj);
    }

    public final Object get(int index) {
        ImmutableList immutableList = this.source;
        ContextUtils.checkElementIndex(index, immutableList.size());
        // For example, with size 5, index 0 reads source index 4 and index 4 reads source index 0.
        return immutableList.get((immutableList.size() - 1) - index);
    }

    public final int indexOf(Object obj) {
        ImmutableList immutableList = this.source;
        // The first match in reverse order is the last match in the source. For example, source
        // [a,b,c,b] gives indexOf(b) = 3-3 = 0.
        int lastIndexOf = immutableList.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (immutableList.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator();
    }

    public final boolean isPartialView() {
        return this.source.isPartialView();
    }

    public final int lastIndexOf(Object obj) {
        ImmutableList immutableList = this.source;
        int indexOf = immutableList.indexOf(obj);
        if (indexOf >= 0) {
            return (immutableList.size() - 1) - indexOf;
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public final int size() {
        return this.source.size();
    }

    public final ImmutableList subList(int fromIndex, int toIndex) {
        ImmutableList immutableList = this.source;
        ContextUtils.checkRangeIndexes(fromIndex, toIndex, immutableList.size());
        // Range [from,to) here is source range [size-to, size-from), reversed again. For example,
        // with size 5, subList(1,3) takes source [2,4), which is elements 3 and 2.
        return immutableList.subList(immutableList.size() - toIndex, immutableList.size() - fromIndex).reverse();
    }

    public Object writeReplace() {
        return super.writeReplace();
    }

    public final ImmutableList reverse() {
        return this.source;
    }
}
