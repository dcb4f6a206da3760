/*
 * Hides the store's hint layout when the animation attached to this listener finishes; start and
 * repeat do nothing.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

// Kind 0: the store's hint animation has played: its layout hides.
public final class HintAnimationListener implements Animation.AnimationListener {
    public final HalloweenPromotionStoreActivity activity;
    public final int kind;

    public HintAnimationListener(HalloweenPromotionStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The view may be null, for example before the layout is bound; then the end of the animation
     * does nothing.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this.activity.hintAnimationLayout != null) {
            this.activity.hintAnimationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Start and repeat are required by the interface but need no action here.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
