/*
 * Immutable pair of a bitmap and a map of extras, with value equality over both fields.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapWithExtras {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapWithExtras(Bitmap bitmap, Map extraValues) {
        this.bitmap = bitmap;
        this.extras = extraValues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapWithExtras)) {
            return false;
        }
        BitmapWithExtras that = (BitmapWithExtras) other;
        return Intrinsics.areEqual(this.bitmap, that.bitmap) && Intrinsics.areEqual(this.extras, that.extras);
    }

    /**
     * Computed as the extras hash plus 31 times the bitmap hash: a bitmap hash of 2 and an extras
     * hash of 5 give 67. Both fields must be non-null here, whereas equals compares nulls through
     * areEqual.
     */
    @Override
    public final int hashCode() {
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ')';
    }
}
