/*
 * Shared base for a Guava Multimap whose queries all go through asMap(), a map from each key to
 * its collection of values, which the subclass provides. Entry checks, value search, removal,
 * equality, hashing and text form all read that view, so asMap() must reflect the live contents.
 * The four transient fields are for a backing map and cached views; nothing in this class sets or
 * reads them.
 */
package com.ixvonix.lib;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements Multimap {
    public transient Map backingMap;
    public transient Collection entriesView;
    public transient Set keySetView;
    public transient Collection valuesView;

    public final boolean containsEntry(Object key, Object value) {
        // A key with no values has no collection in asMap(), so null means the pair is absent.
        Collection collection = (Collection) asMap().get(key);
        return collection != null && collection.contains(value);
    }

    public boolean containsValue(Object value) {
        // Scans each key's collection in turn and stops at the first one that holds the value.
        Iterator it = asMap().values().iterator();
        while (it.hasNext()) {
            if (((Collection) it.next()).contains(value)) {
                return true;
            }
        }
        return false;
    }

    public final void appendAllForKey(String str, ArrayList arrayList) {
        // An empty list adds nothing, so get is only called when there is something to append.
        if (!arrayList.isEmpty()) {
            get(str).addAll(arrayList);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Multimap)) {
            return false;
        }
        // Equality ignores the concrete class: any Multimap whose asMap() equals this one's counts
        // as equal, which keeps it consistent with hashCode.
        return asMap().equals(((Multimap) obj).asMap());
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public boolean remove(Object key, Object value) {
        Collection collection = (Collection) asMap().get(key);
        // Removes one occurrence of the value under the key; returns false when the key is absent
        // or the value is not there.
        return collection != null && collection.remove(value);
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }
}
