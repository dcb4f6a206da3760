/*
 * Gson JsonElement that acts as a marker: all instances are equal to each other, and copies always
 * return the shared INSTANCE.
 */
package com.ixvonix.lib;

import com.google.gson.JsonElement;

public final class EqualityMarker extends JsonElement {
    public static final EqualityMarker INSTANCE = new EqualityMarker();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof EqualityMarker;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // One fixed hash for all instances keeps hashCode consistent with equals.
        return EqualityMarker.class.hashCode();
    }

    @Override // com.google.gson.JsonElement
    public EqualityMarker deepCopy() {
        return INSTANCE;
    }
}
