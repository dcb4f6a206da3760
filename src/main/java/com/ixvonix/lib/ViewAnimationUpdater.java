/*
 * Writes each frame's animated value through the delegate's d field, as alpha for type 0 or as
 * equal X and Y scale for any other type.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final int type;
    public final uh delegate;

    public ViewAnimationUpdater(uh delegate, int n)
    {
        this.type = n;
        this.delegate = delegate;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        switch (this.type)
        {
            case 0:
                final gw alphaTarget = this.delegate;
                // The animated value must be a Float, because the unboxing cast throws otherwise.
                final float alpha = (float) valueAnimator.getAnimatedValue();
                alphaTarget.d.setAlpha(alpha);
                break;
            default:
                final gw scaleTarget = this.delegate;
                final float scaleX = (float) valueAnimator.getAnimatedValue();
                scaleTarget.d.setScaleX(scaleX);
                scaleTarget.d.setScaleY(scaleX);
                break;
        }
    }
}
