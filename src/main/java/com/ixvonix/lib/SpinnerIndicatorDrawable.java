/*
 * Draws three circles in a row whose size pulses while the whole target view rotates.
 * createAnimators starts two endless one-second animators and returns them. The first runs values
 * from 0.5 to 1 and back through an update listener built with this drawable. The second turns the
 * target's rotation property through 360 degrees. draw reads the shared scale field on each frame
 * and sizes all three circles by it.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public final class SpinnerIndicatorDrawable extends IndicatorDrawable {
    public float scale;

    @Override
    public final ArrayList createAnimators() {
        ArrayList arrayList = new ArrayList();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.5f, 1.0f, 0.5f);
        ofFloat.setDuration(1000L);
        ofFloat.setRepeatCount(-1);
        ofFloat.addUpdateListener(new PulseUpdateListener(this, 0));
        ofFloat.start();
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(getTarget(), "rotation", 0.0f, 180.0f, 360.0f);
        ofFloat2.setDuration(1000L);
        ofFloat2.setRepeatCount(-1);
        ofFloat2.start();
        arrayList.add(ofFloat);
        arrayList.add(ofFloat2);
        return arrayList;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // Radius is a tenth of the width. For example, a width of 100 gives radius 10 and spacing
        // 20, which puts the circle centers at 20, 50 and 80.
        float width = getWidth() / 10;
        float width2 = getWidth() / 2;
        float height = getHeight() / 2;
        // Each save and restore pair keeps one circle's translate and scale from affecting the
        // next circle.
        canvas.save();
        float spacing = 2.0f * width;
        canvas.translate((width2 - spacing) - width, height);
        float scale1 = this.scale;
        canvas.scale(scale1, scale1);
        canvas.drawCircle(0.0f, 0.0f, width, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(width2, height);
        float scale2 = this.scale;
        canvas.scale(scale2, scale2);
        canvas.drawCircle(0.0f, 0.0f, width, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(width2 + spacing + width, height);
        float scale3 = this.scale;
        canvas.scale(scale3, scale3);
        canvas.drawCircle(0.0f, 0.0f, width, paint);
        canvas.restore();
    }

    public SpinnerIndicatorDrawable(int color) {
        super(color);
    }
}
