/*
 * Forwards each frame of a ValueAnimator to one of two static DTBAdMRAIDBannerController methods,
 * passing along the stored controller, container and flag. This lets one listener class serve two
 * animations.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final DTBAdMRAIDBannerController controller;
    public final boolean flag;
    public final ViewGroup container;

    public BannerAnimationListener(DTBAdMRAIDBannerController controller, ViewGroup container, boolean flag, int n) {
        this.type = n;
        this.controller = controller;
        this.container = container;
        this.flag = flag;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            // Type 0 goes to l; every other type value falls through to s.
            case 0:
                DTBAdMRAIDBannerController.l(this.controller, this.container, this.flag, valueAnimator);
                break;
            default:
                DTBAdMRAIDBannerController.s(this.controller, this.container, this.flag, valueAnimator);
        }
    }

}
