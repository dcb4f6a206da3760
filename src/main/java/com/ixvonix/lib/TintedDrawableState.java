/*
 * Constant state holding a drawable's shape, tints and transform settings. newDrawable wraps this
 * same object in a new sU, so drawables made from one state read and change the same fields. The
 * second constructor starts a separate state copied from an existing one.
 */
package com.ixvonix.lib;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TintedDrawableState extends Drawable.ConstantState {
    public Lj0 shape;
    public Cv drawableTint;
    public float rotation;
    public ColorStateList tint = null;
    public ColorStateList backgroundTint = null;
    public ColorStateList iconTint = null;

    /**
     * SRC_IN draws the tint color only where the drawable itself already draws.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public int alpha;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int gravity = 0;
    public int flags = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public TintedDrawableState(Lj0 shape) {
        // Alpha starts at 255, fully opaque, in both constructors.
        this.alpha = 255;
        this.shape = shape;
        this.drawableTint = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports no configuration changes that would require this state to be
        // rebuilt.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        sU drawable = new sU(this);
        drawable.f = true;
        return drawable;
    }

    public TintedDrawableState(TintedDrawableState tintedDrawableState) {
        this.alpha = 255;
        // The shape, drawableTint and color state lists are shared with the source by reference.
        // Only padding gets its own Rect, so changing padding on one state leaves the other
        // unchanged.
        this.shape = tintedDrawableState.shape;
        this.drawableTint = tintedDrawableState.drawableTint;
        this.rotation = tintedDrawableState.rotation;
        this.tint = tintedDrawableState.tint;
        this.backgroundTint = tintedDrawableState.backgroundTint;
        this.tintMode = tintedDrawableState.tintMode;
        this.iconTint = tintedDrawableState.iconTint;
        this.alpha = tintedDrawableState.alpha;
        this.scaleX = tintedDrawableState.scaleX;
        this.flags = tintedDrawableState.flags;
        this.scaleY = tintedDrawableState.scaleY;
        this.translationX = tintedDrawableState.translationX;
        this.translationY = tintedDrawableState.translationY;
        this.gravity = tintedDrawableState.gravity;
        this.paintStyle = tintedDrawableState.paintStyle;
        if (tintedDrawableState.padding != null) {
            this.padding = new Rect(tintedDrawableState.padding);
        }
    }
}
