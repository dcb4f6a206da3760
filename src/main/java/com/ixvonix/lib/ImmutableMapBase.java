/*
 * Builds a read-only Map from four hooks a subclass must supply: entries, keys, size and values.
 * Queries and views delegate to these hooks, while get and containsKey are left to the subclass.
 * clear, put, putAll and remove throw UnsupportedOperationException. equals, hashCode and toString
 * compare against and render the entry set.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides final implementations of generic-agnostic methods for a read-only [Map] implementation.
 */
public abstract class ImmutableMapBase implements Map, kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * Backs entrySet, containsValue, hashCode and toString. It should hold the same mappings as
     * the key, value and size hooks, or equals and hashCode disagree.
     */
    public abstract Set backingEntries();

    public abstract Set backingKeys();

    /**
     * Backs size, isEmpty and the size check in equals.
     */
    public abstract int backingSize();

    public abstract Collection backingValues();

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object value) {
        // Linear scan over the entries, using Intrinsics.areEqual, so a null value matches an
        // entry whose value is null. Unlike most members this method is not final.
        Set entries = backingEntries();
        boolean found = false;
        if (entries.isEmpty()) {
            return false;
        }
        Iterator it = entries.iterator();
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(((Map.Entry) it.next()).getValue(), value)) {
                    found = true;
                    break;
                }
            } else {
                break;
            }
        }
        return found;
    }

    @Override
    public final Set entrySet() {
        return backingEntries();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map) {
            Map map = (Map) other;
            // A size mismatch returns false before any lookups are done.
            if (backingSize() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry == null) {
                    return false;
                }
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object ownValue = get(key);
                // A null from get may mean a mapped null or a missing key, so containsKey decides.
                // Example: other {a=null} against this {b=1}: get(a) is null and equals the value,
                // but containsKey(a) is false, so equals returns false.
                if (!Intrinsics.areEqual(value, ownValue) || (ownValue == null && !containsKey(key))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash of the entry set. When the entries keep the Map.Entry hashCode rule, this is the
        // sum of key-hash xor value-hash that Map.hashCode requires.
        return backingEntries().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return backingSize() == 0;
    }

    @Override
    public final Set keySet() {
        return backingKeys();
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return backingSize();
    }

    public final String toString() {
        // Braces around entries joined by ", " with limit -1, so the "..." truncation never
        // applies. DispatchingFunction mode 1 renders each entry.
        return CollectionsKt.joinToString(backingEntries(), ", ", "{", "}", -1, "...", new DispatchingFunction(this, 1));
    }

    @Override
    public final Collection values() {
        return backingValues();
    }
}
