package com.ixvonix.lib;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success state carrying the loaded painter together with its load result.
 */
public final class PainterSuccess extends PainterProvider {
    public final Painter painter;
    public final ImageLoadResult result;

    public PainterSuccess(Painter painter, ImageLoadResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public Painter getPainter() {
        return painter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PainterSuccess)) {
            return false;
        }
        PainterSuccess other2 = (PainterSuccess) other;
        return Intrinsics.areEqual(this.painter, other2.painter) && Intrinsics.areEqual(this.result, other2.result);
    }

    public int hashCode() {
        // Hash is painter * 31 + result; both must be non-null.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    public String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
