package com.ixvonix.lib;

/**
 * Base of the loading indicators drawn by a subclass (SpinnerIndicatorDrawable,
 * AnimatedProgressView): the animator bookkeeping, target view and size come from
 * AnimatedDrawableBase; a subclass makes its animators and draws with the given paint.
 */
public abstract class IndicatorDrawable extends AnimatedDrawableBase {
    public IndicatorDrawable(int color) {
        super(color);
    }
}
