/*
 * On each animation frame, selects the stars up to the one under the hand by hit-testing the
 * hand's horizontal center against the star row.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

// While the hand slides over the stars, the star under the hand's center and those before it are selected.
public final class AnimatorUpdateCallback implements ValueAnimator.AnimatorUpdateListener {
    public final RateUsDialog dialog;
    public final View hand;
    public final ViewGroup stars;
    public final int kind;

    public AnimatorUpdateCallback(RateUsDialog dialog, View hand, ViewGroup stars, int kind) {
        this.dialog = dialog;
        this.hand = hand;
        this.stars = stars;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // This is the hand's center in the star row's coordinates, truncated to int: hand x 100,
        // width 40 and row x 50 give 100 + 20 - 50 = 70.
        int x = (int) (this.hand.getX() + this.hand.getWidth() / 2f - this.stars.getX());
        View star = RateUsDialog.findChildAt(x, this.stars);
        // A miss, or a child without a StarInfo tag, leaves the selection as it was.
        if (star != null && star.getTag() instanceof StarInfo) {
            RateUsDialog.updateStarSelection((StarInfo) star.getTag(), this.stars);
        }
    }
}
