/*
 * Defines a key whose identity is its name alone: equals and hashCode use only the name string,
 * and construction refuses an empty name.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key identified by a non-blank name.
 */
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
        // Only length zero is refused. The field is assigned before the check, and a null name
        // throws NullPointerException from length().
        if (!(name.length() > 0)) {
            throw new IllegalStateException("Name can't be blank".toString());
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AttributeKey.class != other.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((AttributeKey) other).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "AttributeKey: " + this.name;
    }
}
