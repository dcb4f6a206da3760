/*
 * Adds SortedSet operations to the key-set view by reading the backing map as a SortedMap.
 * comparator, first and last come straight from the map. Head, sub and tail sets wrap the matching
 * submaps in new views that share the same parent.
 */
package com.ixvonix.lib;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * A {@link SortedSet} view of the keys of a {@link SortedMap}.
 */
public class MapKeySortedSet extends MapKeySetView implements SortedSet {
    public final Mutex parent;

    public MapKeySortedSet(Mutex parent, SortedMap map) {
        super(parent, map);
        this.parent = parent;
    }

    @Override
    public final Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public final Object first() {
        return sortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        // The submap is a live range of the backing map, so the new view reflects later changes to
        // that map.
        return new MapKeySortedSet(parent, sortedMap().headMap(toElement));
    }

    @Override
    public final Object last() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new MapKeySortedSet(parent, sortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new MapKeySortedSet(parent, sortedMap().tailMap(fromElement));
    }

    // view of backing map as a SortedMap
    public SortedMap sortedMap() {
        return (SortedMap) backingMap;
    }
}
