/*
 * Copies each animation frame's value into one slot of an AnimatedDrawableBase's value arrays,
 * then has the drawable reapply its values.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ArrayValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedDrawableBase owner;
    public final int index;

    public ArrayValueUpdateListener(AnimatedDrawableBase owner, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 writes a Float into floatValues, and any other mode writes an Integer into
        // intValues. The animator must produce the matching boxed type or the cast throws
        // ClassCastException, and index must be within the array's bounds.
        switch (mode) {
            case 0: {
                AnimatedDrawableBase owner = this.owner;
                float[] values = owner.floatValues;
                values[index] = (Float) animation.getAnimatedValue();
                owner.applyValues();
                return;
            }
            default: {
                AnimatedDrawableBase owner = this.owner;
                int[] values = owner.intValues;
                values[index] = (Integer) animation.getAnimatedValue();
                owner.applyValues();
                return;
            }
        }
    }
}
