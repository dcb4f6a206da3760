/*
 * Value object for the error state, pairing an optional painter with its result; equality, hashing
 * and the string form all use both fields.
 */
package com.ixvonix.lib;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class ImageErrorState extends PainterProvider
{
    public final Painter painter;
    public final ImageErrorResult result;

    public ImageErrorState(final Painter painter, final ImageErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageErrorState)) {
            return false;
        }
        final ImageErrorState imageErrorState = (ImageErrorState)o;
        return Intrinsics.areEqual(this.painter, imageErrorState.painter) && Intrinsics.areEqual(this.result, imageErrorState.result);
    }

    @Override
    public final int hashCode() {
        final Painter painter = this.painter;
        int hashCode;
        // A null painter hashes as 0, but result is dereferenced directly, so hashCode needs a
        // non-null result.
        if (painter == null) {
            hashCode = 0;
        }
        else {
            hashCode = painter.hashCode();
        }
        return hashCode * 31 + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
