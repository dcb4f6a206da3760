package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * One section filled with its picture, ready to be drawn into the painting: the section, where
 * it goes (bounds), its outline moved to the origin (path) and the paint whose shader holds the
 * picture. bounds, path and paint are null when there was nothing to draw.
 */
public final class SectionResult {
    public final PaintingSection section;
    public final RectF bounds;
    public final Path path;
    public final Paint paint;

    public SectionResult(PaintingSection section, RectF bounds, Path path, Paint paint) {
        this.section = section;
        this.bounds = bounds;
        this.path = path;
        this.paint = paint;
    }

    /** Draws the filled section at its place on the canvas. */
    public final void draw(Canvas canvas) {
        if (bounds == null || path == null || paint == null) {
            return;
        }
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
