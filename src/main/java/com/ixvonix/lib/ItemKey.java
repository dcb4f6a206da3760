/*
 * An equality key that pairs a Firebase Qualified type with an enabled flag.
 */
package com.ixvonix.lib;

import com.google.firebase.components.Qualified;

public final class ItemKey {
    public final Qualified key;
    public final boolean enabled;

    public ItemKey(Qualified type, boolean enabled) {
        this.key = type;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ItemKey) {
            ItemKey itemKey = (ItemKey) o;
            return itemKey.key.equals(this.key) && itemKey.enabled == this.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (key hash ^ 1000003) * 1000003 ^ flag hash. Boolean hashes are 1231 for true
        // and 1237 for false, so keys that differ only in the flag get different hashes.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
