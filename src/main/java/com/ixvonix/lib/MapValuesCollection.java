/*
 * Collection view of a MutableMap's values. Reads and clear go straight to the map, and changes to
 * the map appear here. Adding is unsupported, since a value has no key. Every removal path calls
 * the map's mutability check first.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesCollection extends SizedCollection {
    public final MutableMap map;

    public MapValuesCollection(MutableMap map) {
        // A null map is rejected at construction rather than on first use.
        Intrinsics.checkNotNullParameter(map, "backing");
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // Always throws, because a value cannot be added without a key.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override // com.ixvonix.lib.SizedCollection
    public final int count() {
        // The count is the map's entryCount, so it tracks the map without being stored here.
        return this.map.entryCount;
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole map, keys included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        MutableMap map = this.map;
        return new MapIterator(map, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        MutableMap map = this.map;
        map.checkIsMutable();
        // A negative index means the value is absent, and nothing changes.
        int n = this.map.findValue(obj);
        if (n < 0) {
            return false;
        }
        // The whole entry at that index is removed, once per call, even if other entries hold the
        // same value.
        this.map.removeEntryAt(n);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The check runs before any matching, so it applies even when the given collection is
        // empty.
        this.map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }
}
