/*
 * A corner-size provider that adds a fixed offset to another provider's size and never returns
 * less than zero. The constructor flattens nested offsets, so the stored inner provider is never
 * an OffsetShape. equals and hashCode compare the flattened inner provider and the summed offset.
 */
package com.ixvonix.lib;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements CornerSizeProvider {
    public final CornerSizeProvider inner;
    public final float offset;

    public OffsetShape(float f, CornerSizeProvider cornerSize) {
        // nested offsets are collapsed into a single one
        while (cornerSize instanceof OffsetShape) {
            // For example, an offset of 2 around an offset of 3 around a base becomes a single
            // offset of 5 around the base.
            f += ((OffsetShape) cornerSize).offset;
            cornerSize = ((OffsetShape) cornerSize).inner;
        }
        this.inner = cornerSize;
        this.offset = f;
    }

    @Override
    public final float getSize(RectF rectF) {
        // The clamp keeps negative offsets from making a negative size. An inner size of 4 with
        // offset -6 gives max(0, -2) = 0.
        return Math.max(0.0f, this.inner.getSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetShape)) {
            return false;
        }
        OffsetShape offsetShape = (OffsetShape) obj;
        // Because of the flattening, shapes built from different nestings with the same total
        // offset are equal.
        return this.inner.equals(offsetShape.inner) && this.offset == offsetShape.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
    }
}
