/*
 * Maps a descendant view's bounds into an ancestor's coordinate space, taking into account view
 * positions, the scroll offsets of intermediate parents and any view transforms such as scale or
 * rotation. A Matrix and a RectF are kept per thread and reused across calls instead of being
 * allocated each time.
 */
package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A utility class for View bounds calculations.
 */
public abstract class ViewBounds {

    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());

        ThreadLocal<Matrix> matrixThreadLocal = matrixCache;
        Matrix matrix = matrixThreadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixThreadLocal.set(matrix);
        } else {
            matrix.reset();
        }

        prependViewMatrix(parent, descendant, matrix);

        ThreadLocal<RectF> rectThreadLocal = rectCache;
        RectF rect = rectThreadLocal.get();
        if (rect == null) {
            rect = new RectF();
            rectThreadLocal.set(rect);
        }
        rect.set(out);
        matrix.mapRect(rect);
        // Each edge is rounded to the nearest pixel by adding 0.5 and truncating, e.g. 10.4 gives
        // 10 and 10.6 gives 11.
        out.set(
                (int) (rect.left + 0.5f),
                (int) (rect.top + 0.5f),
                (int) (rect.right + 0.5f),
                (int) (rect.bottom + 0.5f));
    }

    public static void prependViewMatrix(ViewGroup viewGroup, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursing to the topmost parent first makes its transforms the first to be prepended. A
        // point is then mapped by the innermost view's matrix and offset before each parent's
        // scroll, offset and matrix. The ancestor's own scroll is not subtracted.
        if (parent instanceof View && parent != viewGroup) {
            final View vp = (View) parent;
            prependViewMatrix(viewGroup, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
