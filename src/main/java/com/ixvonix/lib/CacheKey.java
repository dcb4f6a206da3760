/*
 * A value key built from a StreamedBody, an optional name and an index, with equality and hashing
 * over all three.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey extends AbstractMarker {
    public final String name;
    public final int index;
    public final StreamedBody key;

    public CacheKey(StreamedBody target, String str, int index) {
        this.key = target;
        this.name = str;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) obj;
        // key must be non-null because its equals is called directly. name may be null, since
        // Intrinsics.areEqual treats two nulls as equal.
        return this.key.equals(key.key) && Intrinsics.areEqual(this.name, key.name) && this.index == key.index;
    }

    @Override
    public final int hashCode() {
        // The hash is (key hash × 31 + name hash) × 31 + DimensionType.hash(index), with a null
        // name counting as 0. For a key hash of 1 and a null name, the part before the index is
        // 961.
        int hashCode = this.key.hashCode() * 31;
        String str = this.name;
        return DimensionType.hash(this.index) + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }
}
