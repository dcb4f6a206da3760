/*
 * Copies each animation frame's value into one slot of a PulseAnimationDrawable's value arrays and
 * then asks the drawable to update, so one listener class serves both float and int animators.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ArrayAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the target array: 0 writes floatValues, and any other value writes intValues.
     */
    public final int kind;
    public final PulseAnimationDrawable drawable;
    public final int index;

    /**
     * The index comes before the kind here, so the second int argument is the slot and the third
     * picks the array.
     */
    public ArrayAnimatorUpdateListener(PulseAnimationDrawable pulseAnimationDrawable, int i, int i2) {
        this.kind = i2;
        this.drawable = pulseAnimationDrawable;
        this.index = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator's value type must match the kind; a non-Float value for kind 0, or a
        // non-Integer one otherwise, throws ClassCastException on the cast.
        switch (this.kind) {
            case 0:
                PulseAnimationDrawable pulseAnimationDrawable = this.drawable;
                pulseAnimationDrawable.floatValues[this.index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                pulseAnimationDrawable.update();
                return;
            default:
                PulseAnimationDrawable pulseAnimationDrawable2 = this.drawable;
                pulseAnimationDrawable2.intValues[this.index] = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                pulseAnimationDrawable2.update();
                return;
        }
    }
}
