/*
 * Abstract immutable List built on Kotlin's AbstractCollection. Subclasses must supply size() and
 * get(), and this class adds iteration through ReadOnlyListIterator, List-contract equality and
 * hashing, index searches and subList views. The positional mutators add, addAll, remove and set
 * at an index all throw UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ReadOnlyList extends AbstractCollection implements List {

    private static final int maxArraySize = Integer.MAX_VALUE - 8;
    @NotNull
    public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Equal to any List of the same size whose elements are pairwise equal in order, whatever its
     * implementation; nulls match nulls through areEqual.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection otherCollection = (Collection) other;
        // The size check comes first, so the paired loop never calls next() on an exhausted
        // iterator of the other list.
        if (size() != otherCollection.size()) {
            return false;
        }
        Iterator otherIterator = otherCollection.iterator();
        Iterator it = this.iterator();
        while (it.hasNext()) {
            if (!Intrinsics.areEqual(it.next(), otherIterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Iterator it = this.iterator();
        int hash = 1;
        while (it.hasNext()) {
            Object item = it.next();
            // Starting from 1, each element folds in as hash * 31 + element hash, with null
            // counting as 0, which matches java.util.List hashing; for [1, 2] this gives 1*31+1 =
            // 32, then 32*31+2 = 994.
            hash = hash * 31 + (item != null ? item.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public int indexOf(Object element) {
        // Returns the first matching index, or -1 when there is no match; for [a, b, a],
        // indexOf(a) is 0.
        int index = 0;
        Iterator it = this.iterator();

        int result;
        while(true) {
            if (!it.hasNext()) {
                result = -1;
                break;
            }

            Object item = it.next();
            if (Intrinsics.areEqual(item, element)) {
                result = index;
                break;
            }

            ++index;
        }

        return result;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Walks backward from the end, and after previous() returns a match, nextIndex() is that
        // element's index; for [a, b, a], lastIndexOf(a) finds index 2 first and returns 2.
        ListIterator it = this.listIterator(this.size());
        int result;
        while(true) {
            if (it.hasPrevious()) {
                Object item = it.previous();
                if (!Intrinsics.areEqual(item, element)) {
                    continue;
                }

                result = it.nextIndex();
                break;
            }

            result = -1;
            break;
        }
        return result;
    }

    @Override
    @NotNull
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    @NotNull
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    @NotNull
    public List subList(int fromIndex, int toIndex) {
        // The view is a ReadOnlySubList over this list, so it inherits the same read-only
        // behaviour from this class.
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }
}
