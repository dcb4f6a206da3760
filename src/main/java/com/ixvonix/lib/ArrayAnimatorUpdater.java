/*
 * Writes one ValueAnimator's current value into a single slot of an AnimatedDrawableBase's shared
 * value arrays, then asks the drawable to apply them, so several updaters can drive different
 * indices of the same target.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ArrayAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedDrawableBase target;
    public final int index;

    public ArrayAnimatorUpdater(AnimatedDrawableBase target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 expects Float animated values and writes into floatValues; every other mode
        // expects Integer values and writes into intValues, so a mismatched animator fails with
        // ClassCastException, and index must lie within the chosen array.
        switch (mode) {
            case 0:
                AnimatedDrawableBase floatTarget = target;
                float[] floatValues = floatTarget.floatValues;
                float animatedFloat = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                floatValues[index] = animatedFloat;
                floatTarget.applyValues();
                break;
            default:
                AnimatedDrawableBase intTarget = target;
                int[] intValues = intTarget.intValues;
                int animatedInt = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                intValues[index] = animatedInt;
                intTarget.applyValues();
                break;
        }
    }

}
