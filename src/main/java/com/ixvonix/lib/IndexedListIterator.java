/*
 * Cursor-style read-only ListIterator: index sits between elements, next reads and then advances,
 * and previous steps back and then reads, so subclasses only supply getElement. The cursor ranges
 * over 0..size, and set and add always throw UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only {@code ListIterator} over elements addressed by index.
 */
public abstract class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    public final int size;
    /**
     * Counts the elements before the cursor; hasNext and hasPrevious bound it to 0..size.
     */
    public int index;

    /**
     * Returns the element with the specified index. This method is called by
     * {@link #next()} and {@link #previous()}.
     */
    public abstract Object getElement(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Post-increment: with index 0 and size 2 this returns element 0 and leaves index at
            // 1.
            return this.getElement(this.index++);
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // Pre-decrement: from index 1 this returns element 0 and leaves index at 0, so next
            // followed by previous returns the same element.
            return this.getElement(--this.index);
        }
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public IndexedListIterator(int size, int position) {
        super();
        ContextUtils.checkPositionIndex(position, size);
        this.size = size;
        this.index = position;
    }

}
