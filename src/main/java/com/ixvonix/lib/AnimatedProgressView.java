package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Indeterminate ring indicator: an arc whose head (firstProgress) and tail (secondProgress) run
 * round the ring, each driven by its own animator (AnimatorFloatUpdater 0 and 1), so the arc
 * grows and shrinks as it turns. Values are fractions of a full turn.
 */
public class AnimatedProgressView extends IndicatorDrawable {
    public float firstProgress;
    public float secondProgress;
    private final RectF oval = new RectF();

    public AnimatedProgressView(int color) {
        super(color);
    }

    @Override
    public ArrayList createAnimators() {
        ArrayList<ValueAnimator> list = new ArrayList<>();
        ValueAnimator head = ValueAnimator.ofFloat(0f, 1f);
        head.setDuration(1200L);
        head.setRepeatCount(ValueAnimator.INFINITE);
        head.addUpdateListener(new AnimatorFloatUpdater(this, 0));
        head.start();
        ValueAnimator tail = ValueAnimator.ofFloat(0f, 1f);
        tail.setDuration(1200L);
        tail.setStartDelay(300L);
        tail.setRepeatCount(ValueAnimator.INFINITE);
        tail.addUpdateListener(new AnimatorFloatUpdater(this, 1));
        tail.start();
        list.add(head);
        list.add(tail);
        return list;
    }

    /** Redraw after an animator wrote a value. */
    public void refresh() {
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float stroke = Math.max(2f, getWidth() / 10f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        oval.set(getBounds());
        oval.inset(stroke, stroke);
        float start = secondProgress * 360f - 90f;
        float sweep = (firstProgress - secondProgress) * 360f;
        if (sweep < 0f) {
            sweep += 360f;
        }
        canvas.drawArc(oval, start, Math.max(sweep, 8f), false, paint);
    }
}
