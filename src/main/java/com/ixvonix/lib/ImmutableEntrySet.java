/*
 * An entry-set view of an ImmutableMap, backed by an entries array and an explicit size.
 * Membership is checked against the map, while iteration, array copying and asList go through the
 * entry list view. isPartialView returns true.
 */
package com.ixvonix.lib;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap map, Object[] objArr, int i) {
        this.map = map;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final boolean contains(Object obj) {
        Object value;
        // An entry matches only when its value is non-null and equals the map's value for its key.
        // Entries with null values never match.
        if ((obj instanceof Map.Entry) && (value = ((Map.Entry) obj).getValue()) != null && value.equals(this.map.get(((Map.Entry) obj).getKey()))) {
            return true;
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return entryList().copyIntoArray(i, objArr);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return entryList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableList asList() {
        return new EntryListView(this);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
