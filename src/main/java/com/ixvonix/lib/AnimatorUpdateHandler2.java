/*
 * Feeds one ValueAnimator's current value into a field of an AnimatedValueHolder and asks the
 * holder to refresh after every frame, with the type fixed at construction choosing the field.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler2 implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedValueHolder target;
    public final int type;

    public AnimatorUpdateHandler2(AnimatedValueHolder target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Type 1 writes alpha and needs an Integer animator; types 0 and 2 and every other type
        // write the first, second and third fractions and need a Float one, or the cast fails on
        // the first update.
        switch (type) {
            case 0: {
                target.firstFraction = (float) animation.getAnimatedValue();
                target.refresh();
                return;
            }
            case 1: {
                target.alpha = (int) animation.getAnimatedValue();
                target.refresh();
                return;
            }
            case 2: {
                target.secondFraction = (float) animation.getAnimatedValue();
                target.refresh();
                return;
            }
            default: {
                target.thirdFraction = (float) animation.getAnimatedValue();
                target.refresh();
                return;
            }
        }
    }
}
