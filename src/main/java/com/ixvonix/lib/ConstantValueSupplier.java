/*
 * Resolves every scope to Size3.UNSPECIFIED. All instances compare equal and share that constant's
 * hash code, so any instance can stand in for another as a key.
 */
package com.ixvonix.lib;

public final class ConstantValueSupplier implements Marker11 {
    @Override
    public final Object resolve(ResolveScope scope) {
        return Size3.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantValueSupplier)) {
            return false;
        }
        Size3 size3 = Size3.UNSPECIFIED;
        if (size3.equals(size3)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Size3.UNSPECIFIED.hashCode();
    }
}
