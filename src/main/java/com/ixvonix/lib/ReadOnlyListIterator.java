/*
 * Walks a ReadOnlyList in both directions with a cursor that sits between elements: next reads at
 * index and then advances, previous steps back and then reads. remove, set and add always throw
 * UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks a {@link ReadOnlyList} in both directions from a start index. The list cannot be changed
 * through it.
 */
public final class ReadOnlyListIterator implements ListIterator {
    public final ReadOnlyList list;
    public int index;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        int size = list.size();
        // index may equal size, which starts the walk past the last element for going backwards;
        // for size 3, 0 to 3 pass and 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // The size is read on every call, so the iterator follows the list's current size.
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // At index 0 this returns element 0 and leaves index at 1.
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // From index 1 this returns element 0 and sets index back to 0, so next followed by
        // previous returns the same element.
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        // Gives -1 at the start of the list.
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
