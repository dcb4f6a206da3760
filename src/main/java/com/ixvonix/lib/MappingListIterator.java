/*
 * List iterator over a mapped list. It applies the list's function to each element read through
 * next or previous, while index queries pass straight to the backing iterator so positions match
 * the source list. Adding and setting throw.
 */
package com.ixvonix.lib;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends TransformingIterator implements ListIterator {
    public final int kind;
    public final AbstractList list;

    @Override
    public final Object transform(Object obj) {
        // Kind must match the list's class: 0 expects MappedSequentialList and any other value
        // MappedRandomAccessList, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((MappedSequentialList) this.list).function.apply(obj);
            default:
                return ((MappedRandomAccessList) this.list).function.apply(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        // Inserting and replacing are refused, so the mapped view cannot be changed through this
        // iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
        super(listIterator);
        this.kind = i;
        this.list = abstractList;
    }
}
