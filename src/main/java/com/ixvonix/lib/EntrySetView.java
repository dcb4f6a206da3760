/*
 * Live set view over the entries of a SynchronizedMap. Lookups and size go to the map's delegate,
 * while removals go through the map's Backing, whose backingMap stores a collection per key and
 * whose totalSize counts all stored values. Removing an entry empties that key's collection and
 * subtracts its size from totalSize, so the count matches what is stored. Bulk removeAll and
 * retainAll try the superclass first and do per-element work only when it throws
 * UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class EntrySetView extends BaseSetView {
    public final SynchronizedMap map;

    public EntrySetView(SynchronizedMap map) {
        super(0);
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        Collection entries = (Set) this.map.delegate.entrySet();
        // Acts as a null check on the entry set before it is queried.
        entries.getClass();

        boolean result;

        // A ClassCastException or NullPointerException from the entry set is reported as not
        // contained instead of being thrown.
        try {
            result = entries.contains(element);
        } catch (ClassCastException e) {
            result = false;
        } catch (NullPointerException e) {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.delegate.size();
    }

    @Override
    public final boolean remove(Object element) {
        if (!this.contains(element)) {
            return false;
        } else {
            Map.Entry entry = Objects.<Map.Entry>requireNonNull((Map.Entry) element);
            Backing backing = this.map.backing;
            Object key = entry.getKey();
            Map backingMap = backing.backingMap;
            backingMap.getClass();

            Object removed;
            try {
                removed = backingMap.remove(key);
            } catch (ClassCastException e) {
                removed = null;
            } catch (NullPointerException e) {
                removed = null;
            }

            Collection values = (Collection) removed;
            if (values != null) {
                // The size is read before clear empties the collection; for example, three stored
                // values lower totalSize by 3. A key with no collection leaves totalSize as it
                // was.
                int count = values.size();
                values.clear();
                backing.totalSize = backing.totalSize - count;
            }

            // Returns true even when backingMap held nothing for the key, because contains already
            // matched the entry.
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean result;
        try {
            elements.getClass();
            result = super.removeAll(elements);
        } catch (UnsupportedOperationException e) {
            // Removes the elements one at a time and reports whether any single removal succeeded.
            boolean changed = false;

            for (Iterator iter = elements.iterator(); iter.hasNext(); ) {
                changed |= this.remove(iter.next());
            }

            result = changed;
        }

        return result;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean result;
        try {
            elements.getClass();
            result = super.retainAll(elements);
        } catch (UnsupportedOperationException e) {
            // Collects the keys of the given entries that are present, in a set sized with the
            // map-capacity helper for that many elements, then keeps only those keys in the map.
            int capacity = elements.size();
            capacity = kotlin.collections.MapsKt.mapCapacity(capacity);
            HashSet keys = new HashSet(capacity);

            for (Object item : elements) {
                if (this.contains(item) && item instanceof Map.Entry) {
                    keys.add(((Map.Entry) item).getKey());
                }
            }

            result = this.map.keySet().retainAll(keys);
        }

        return result;
    }
}
