/*
 * Drives an animated drawable. createAnimators supplies value animators that fill floatValues and
 * intValues, applyValues asks the target view or the drawable's callback for a redraw, and draw
 * paints one circle per slot from the current values. The first start() only creates the animator
 * list; later calls start any animator not yet started. stop() ends every animator, and
 * isRunning() reports whether any is still running.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;

/**
 * Base of the loading-indicator drawables: the subclass makes its animators, which write one slot
 * of floatValues (a scale from 0 to 1) or intValues (an alpha step from 0 to 255) per frame and
 * ask for a redraw. The default drawing is a ring per slot, scaled and fading as it grows.
 */
public abstract class AnimatedDrawableBase extends Drawable implements Animatable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float[] floatValues = new float[3];
    public final int[] intValues = new int[3];
    public ArrayList<ValueAnimator> animators;
    public View target;

    public AnimatedDrawableBase(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract ArrayList createAnimators();

    public void draw(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        // The radius is half the shorter side: bounds of 100 by 60 give 30.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        for (int i = 0; i < floatValues.length; i++) {
            // Alpha falls as the step rises: step 0 is opaque, step 255 is invisible, and step 55
            // gives 200.
            paint.setAlpha(255 - intValues[i]);
            // Save and restore keep each slot's translate and scale from piling onto the next
            // slot.
            canvas.save();
            canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
            // A scale of 0.5 with radius 30 draws a 15-pixel circle centred in the bounds.
            canvas.scale(floatValues[i], floatValues[i]);
            canvas.drawCircle(0f, 0f, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Uses the drawable's own paint, so a color filter set on it applies.
        draw(canvas, paint);
    }

    /** Called by the animators after they wrote a value. */
    public void applyValues() {
        postInvalidate();
    }

    public void update() {
        applyValues();
    }

    public void postInvalidate() {
        // With no target view, the redraw goes through the drawable's Callback via invalidateSelf.
        if (target != null) {
            target.postInvalidate();
        } else {
            invalidateSelf();
        }
    }

    public View getTarget() {
        return target;
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    @Override
    public void start() {
        if (animators == null) {
            animators = createAnimators();
        } else {
            for (ValueAnimator animator : animators) {
                if (!animator.isStarted()) animator.start();
            }
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (Animator animator : animators) {
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Before the first start there is no list, so the drawable counts as not running.
        if (animators == null) return false;
        for (Animator animator : animators) {
            if (animator.isRunning()) return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
