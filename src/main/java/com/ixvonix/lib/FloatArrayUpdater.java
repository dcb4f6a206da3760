/*
 * Copies each frame's animated float into one slot of a FloatArrayOwner and redraws the owner.
 * Mode 0 writes primary[index] and any other mode writes secondary[index].
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatArrayUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;

    public final FloatArrayOwner owner;
    public final int index;

    public FloatArrayUpdater(FloatArrayOwner owner, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0:
                FloatArrayOwner skillView2 = this.owner;
                int i = this.index;

                // The animator must produce Float values, or this cast throws ClassCastException.
                // index must also lie within the array.
                float value = ((Float) animator.getAnimatedValue()).floatValue();
                skillView2.primary[i] = value;
                // Invalidation comes after the write, so the redraw sees the new value.
                skillView2.invalidate();
                break;
            default:
                FloatArrayOwner skillView = this.owner;
                int secondaryIndex = this.index;

                float secondaryValue = ((Float) animator.getAnimatedValue()).floatValue();
                skillView.secondary[secondaryIndex] = secondaryValue;
                skillView.invalidate();
                break;
        }
    }
}
