/*
 * Drawable contract that draws onto a Canvas through a Matrix at a given alpha, and reports its
 * bounds into a RectF.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixDrawable extends DrawableBase {
    void draw(Canvas canvas, Matrix matrix, int alpha);

    void getBounds(RectF rectF, Matrix matrix, boolean applyMatrix);
}
