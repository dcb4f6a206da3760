/*
 * Immutable pair of coil Dimension values, width and height, with value-based equals, hashCode and
 * toString.
 */
package com.ixvonix.lib;

import coil.size.Dimension;
import kotlin.jvm.internal.Intrinsics;

public final class Size3 {
    /**
     * Both dimensions are Dimension.Undefined.
     */
    public static final Size3 UNSPECIFIED;

    public final Dimension height;
    public final Dimension width;

    static {
        UNSPECIFIED = new Size3(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE);
    }

    public Size3(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Size3)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.width, ((Size3)other).width)) {
            return false;
        }
        // Both dimensions are compared with Intrinsics.areEqual, so two sizes are equal only when
        // each dimension is equal.
        return Intrinsics.areEqual(this.height, ((Size3)other).height) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Computes width * 31 + height, which is consistent with equals because it uses the same
        // two fields.
        return this.height.hashCode() + this.width.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
