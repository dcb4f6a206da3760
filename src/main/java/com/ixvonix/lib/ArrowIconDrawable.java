/*
 * Draws a downward-pointing arrow that fills the drawable bounds, using the inherited paint. The
 * Path object is kept between draws and rebuilt only when the bounds' width or height differ from
 * the cached pair.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * Downward arrow drawable; the path is rebuilt when the bounds change.
 */
public final class ArrowIconDrawable extends BasePaintDrawable {
    /**
     * Both start at zero, so bounds of 0 by 0 never trigger a rebuild and the empty path is drawn.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public final Path arrowPath = new Path();

    @Override
    public final void draw(Canvas canvas) {
        final Rect bounds = this.getBounds();
        final int width = bounds.width();
        final int height = bounds.height();
        if (this.cachedWidth != width || this.cachedHeight != height) {
            // The stem width is 30/225 of the width, in integer math. For example, width 225 gives
            // 30, so arrowWidth is about 21.2 and the stem spans x 97.5 to 127.5.
            final int stemWidth = width * 30 / 225;
            final Path arrowPath = this.arrowPath;
            arrowPath.reset();
            final float arrowWidth = (float) stemWidth * 0.70710677f;
            // The outline starts at the bottom tip, runs to the left wing at mid-height, goes up
            // the left side of the stem to the top edge, crosses it, and comes back down the right
            // side to the right wing.
            arrowPath.moveTo(width / 2.0f, height);
            final float n = height / 2.0f;
            arrowPath.lineTo(0.0f, n);
            arrowPath.lineTo(arrowWidth, n - arrowWidth);
            final float n2 = stemWidth / 2.0f;
            final float n3 = stemWidth / 0.70710677f;
            arrowPath.lineTo(width / 2.0f - n2, height - n3 - n2);
            arrowPath.lineTo(width / 2.0f - n2, 0.0f);
            arrowPath.lineTo(width / 2.0f + n2, 0.0f);
            arrowPath.lineTo(width / 2.0f + n2, height - n3 - n2);
            arrowPath.lineTo(width - arrowWidth, n - arrowWidth);
            arrowPath.lineTo((float) width, n);
            arrowPath.close();
            this.cachedWidth = width;
            this.cachedHeight = height;
        }

        canvas.drawPath(arrowPath, paint);
    }
}
