/*
 * Presents the keys of a multimap's backing map as a set. Lookups, equality, hashing, emptiness
 * and size go straight to the map or its key set. remove empties the removed value collection and
 * subtracts its size from the multimap's totalSize, keeping that count in step. clear removes keys
 * one at a time through the iterator instead of clearing the map directly.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView extends AbstractSetView {

    public final MultimapBase multimap;
    public final Map backingMap;

    public MapKeySetView(MultimapBase multimap, Map backingMap) {
        super(0);
        this.multimap = multimap;
        // Throws NullPointerException at once if the map is null.
        backingMap.getClass();
        this.backingMap = (Map) backingMap;
    }

    @Override
    public final void clear() {
        Iterator iterator = this.iterator();

        while (true) {
            // iterator() is final and always returns a KeySetIterator, so this cast holds.
            KeySetIterator keyIterator = (KeySetIterator) iterator;
            if (!keyIterator.hasNext()) {
                return;
            }

            keyIterator.next();
            keyIterator.remove();
        }
    }

    @Override
    public final boolean contains(Object key) {
        return this.backingMap.containsKey(key);
    }

    @Override
    public final boolean containsAll(Collection keys) {
        return this.backingMap.keySet().containsAll(keys);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality follows the map's key set, so this view equals any Set holding the same keys.
        return this == other || this.backingMap.keySet().equals(other);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entries = this.backingMap.entrySet().iterator();
        return new KeySetIterator(this, entries);
    }

    @Override
    public final boolean remove(Object key) {
        int removedCount;
        Collection values = (Collection) this.backingMap.remove(key);
        if (values != null) {
            removedCount = values.size();
            // The collection is emptied as well as detached, so anything still holding it sees it
            // empty.
            values.clear();
            this.multimap.totalSize -= removedCount;
        } else {
            removedCount = 0;
        }

        // Example: removing a key mapped to [a, b, c] lowers totalSize by 3 and returns true. A
        // missing key, or one mapped to an empty collection, returns false and leaves totalSize
        // unchanged.
        return removedCount > 0;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
