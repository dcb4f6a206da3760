/*
 * Walks every value of a MapBackedMultimap by flattening its map from key to collection. The outer
 * iterator steps through map entries and an inner iterator through the current entry's values.
 * Mode 0 yields bare values, and any other mode yields MapEntry pairs of key and value. Removal
 * goes through both iterators and keeps the owner's totalSize count in step.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.EmptyIterator;

public final class MultimapIterator implements Iterator {
    public final int mode;
    public Object currentKey;
    public Collection currentCollection;
    public Iterator innerIterator;
    public final Iterator outerIterator;
    public final MapBackedMultimap owner;

    public MultimapIterator(MapBackedMultimap multimap, int i) {
        this.mode = i;
        this.owner = multimap;
        this.outerIterator = multimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // Relies on every collection in the map being non-empty; otherwise this returns true while
        // next then throws from an empty inner iterator.
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.currentCollection = (Collection) entry.getValue();
            this.innerIterator = this.currentCollection.iterator();
        }
        Object key = this.currentKey;
        Object next = this.innerIterator.next();
        switch (this.mode) {
            case 0:
                return next;
            default:
                return new MapEntry(key, next);
        }
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        // Dropping a key once its collection empties keeps the non-empty rule that hasNext depends
        // on.
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        // Drops by one for each removed value, whether or not the key's entry was removed as well.
        this.owner.totalSize--;
    }
}
