/*
 * Set view that answers membership by looking up the immutable map and gets iteration and array
 * copying from the entries list.
 */
package com.ixvonix.lib;

import com.google.common.collect.ImmutableMap;

public final class KeyLookupSet extends oK {
    public final transient ImmutableMap map;
    public final transient Dc0 entries;

    public KeyLookupSet(ImmutableMap adInsertionInfo, Dc0 list) {
        this.map = adInsertionInfo;
        this.entries = list;
    }

    @Override
    public final aK c() {
        return this.entries;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only if the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final int e(int i, Object[] objArr) {
        return this.entries.e(i, objArr);
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final java.util.ListIterator l_4() {
        // Iteration always starts at index 0 of entries.
        return this.entries.listIterator(0);
    }

    @Override
    public final int size() {
        // The size comes from field g after a cast to Ec0, so the map must be an Ec0 or this
        // throws ClassCastException.
        return ((Ec0) this.map).g;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
