/*
 * Holds mutable path state that is read in two ways. build packs keys as a String, indices as a
 * Long and depth into a TokenResult3, while getPath reads keys as an Object array and indices as
 * an int array. toString returns the path only in mode 1. The fields must hold the types the
 * chosen method casts to.
 */
package com.ixvonix.lib;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialPath {
    public int depth;
    public Serializable keys;
    public Serializable indices;
    public final int mode;

    public SerialPath(int mode) {
        this.mode = mode;
    }

    public TokenResult3 build() {
        if (!"".isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(""));
        }
        return new TokenResult3((String) this.keys, (Long) this.indices, this.depth);
    }

    /**
     * Levels 0 through depth are rendered after "$": a list descriptor adds [index] unless the
     * index is -1, any other descriptor adds "." and f(index) when the index is non-negative, and
     * any other key except Analytics.skipMarker adds ['key']. A depth of -1 yields just "$".
     * Example: keys [A, listDescriptor], indices [0, 3] and depth 1 give "$." + A.f(0) + "[3]".
     */
    public String getPath() {
        StringBuilder sb = new StringBuilder("$");
        int i = this.depth;
        for (int i2 = 0; i2 <= i; i2 = i2 + 1) {
            Object obj = ((Object[]) this.keys)[i2];
            if (obj instanceof SerialDescriptor) {
                if (Intrinsics.areEqual(((SerialDescriptor) obj).getKind(), SerialKinds.LIST)) {
                    if (((int[]) this.indices)[i2] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.indices)[i2]);
                        sb.append("]");
                    }
                } else if (((int[]) this.indices)[i2] >= 0) {
                    sb.append(".");
                    sb.append(((SerialDescriptor) obj).f(((int[]) this.indices)[i2]));
                }
            } else if (obj != Analytics.skipMarker) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                return getPath();
            default:
                return super.toString();
        }
    }
}
