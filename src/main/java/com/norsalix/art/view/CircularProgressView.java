/*
 * Draws one stroked, round-capped arc in the color given by setColor. progress and maxProgress are
 * public fields with no setters, so a caller that changes them must call invalidate to see the new
 * ring.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top by progress / maxProgress.
 */
public class CircularProgressView extends View {

    public int progress;
    public int maxProgress = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative maximum draws nothing. This also keeps the division below from ever
        // dividing by zero.
        if (maxProgress <= 0) {
            return;
        }
        // Insetting by half of the 6 px stroke keeps the ring's outer edge inside the view's
        // bounds.
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Progress is capped at the maximum, so 25 of 100 sweeps 90 degrees and 150 of 100 sweeps
        // a full 360.
        float sweep = 360f * Math.min(progress, maxProgress) / maxProgress;
        canvas.drawArc(bounds, -90f, sweep, false, paint);
    }
}
