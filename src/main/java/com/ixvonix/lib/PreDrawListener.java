/*
 * Pre-draw listener that hands each pre-draw pass to one of four tracker types held in target,
 * chosen by kind.
 */
package com.ixvonix.lib;

import android.view.ViewTreeObserver;

import com.vungle.ads.internal.ImpressionTracker;

import net.pubnative.lite.sdk.visibility.VisibilityTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The returned boolean goes back to the ViewTreeObserver, where true lets the frame draw and
     * false cancels it.
     */
    @Override
    public final boolean onPreDraw() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ImpressionTracker.a((ImpressionTracker) obj);
            case 1:
                return VisibilityTracker.a((VisibilityTracker) obj);
            case 2:
                return com.inmobi.media.c3.a((com.inmobi.media.c3) obj);
            // Kind 3 and above land here, and target must be the matching type or the cast throws.
            default:
                return com.applovin.impl.s4.b((com.applovin.impl.s4) obj);
        }
    }
}
