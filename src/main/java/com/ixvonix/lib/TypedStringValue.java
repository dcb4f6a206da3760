/*
 * Wraps a string name; every instance reports the same fixed type code.
 */
package com.ixvonix.lib;

public final class TypedStringValue implements Typed {
    public final String name;

    @Override // com.ixvonix.lib.Typed
    public final int getType() {
        return 1852994675;
    }

    public TypedStringValue(String str) {
        this.name = str;
    }
}
