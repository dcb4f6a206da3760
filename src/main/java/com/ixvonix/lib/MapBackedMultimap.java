/*
 * Multimap that keeps one collection of values per key in a backing map, with each collection made
 * by createCollection on the first put for its key.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public abstract class MapBackedMultimap extends BaseMultimap implements MultiListMap {

    private static final long serialVersionUID = 6588350623831699109L;

    public MapBackedMultimap(Map map) {
        bd.j(map.isEmpty());
        this.map = map;
    }

    @Override
    public final Map asMap() {
        // The asMap view is built once and cached, so later calls return the same object.
        Map cached = this.asMapCache;
        if (cached == null) {
            cached = createAsMap();
            this.asMapCache = cached;
        }
        return cached;
    }

    @Override
    public final boolean put(Object k, Object v) {
        Collection collection = (Collection) this.map.get(k);
        boolean added = true;
        if (collection == null) {
            Collection newCollection = createCollection();
            // A freshly created collection must accept its first value; a refusal means the
            // collection broke its contract, not that the value was a duplicate.
            if (!newCollection.add(v)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.modCount++;
            this.map.put(k, newCollection);
        } else if (collection.add(v)) {
            this.modCount++;
        } else {
            added = false;
        }
        return added;
    }

    @Override
    public final List get(Object k) {
        Collection collection = (Collection) this.map.get(k);
        if (collection == null) {
            // For a missing key an empty collection is created but not put into the map, so
            // calling get never adds a key by itself.
            collection = createCollection();
        }
        List list = (List) collection;
        // The cast requires createCollection to produce a List; lists that implement RandomAccess
        // get the RandomAccessValueList view.
        return list instanceof RandomAccess ? new RandomAccessValueList(this, k, list, null) : new ValueList(this, k, list, null);
    }
}
