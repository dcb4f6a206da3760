/*
 * Forwards each frame of a ValueAnimator to an m instance, with kind choosing the route. Kinds 1
 * and 2 pass the animated value to m.a. Kind 0 and every other kind set that value as the alpha of
 * m's views b, c and e. The animator must produce Float values, or the cast fails on the first
 * update.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.exoplayer2.ui.m;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the switch branch in onAnimationUpdate. Only 1 and 2 differ from the alpha branch.
     */
    public final int kind;
    public final m this$0;

    public AlphaAnimatorListener(m mVar, int kind) {
        this.kind = kind;
        this.this$0 = mVar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                final m mVar = this.this$0;
                // Calling getClass throws NullPointerException when no m was supplied, before any
                // view is touched.
                mVar.getClass();
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Each of the three views is checked on its own, so an unset view is skipped and
                // the others still fade.
                View view = mVar.b;
                if (view != null) {
                    view.setAlpha(fFloatValue);
                }
                View view2 = mVar.c;
                if (view2 != null) {
                    view2.setAlpha(fFloatValue);
                }
                View view3 = mVar.e;
                if (view3 != null) {
                    view3.setAlpha(fFloatValue);
                }
                return;
            case 1:
                final m mVar2 = this.this$0;
                mVar2.getClass();
                mVar2.a(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 2:
                final m mVar3 = this.this$0;
                mVar3.getClass();
                mVar3.a(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                final m mVar4 = this.this$0;
                mVar4.getClass();
                float fFloatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view4 = mVar4.b;
                if (view4 != null) {
                    view4.setAlpha(fFloatValue2);
                }
                View view5 = mVar4.c;
                if (view5 != null) {
                    view5.setAlpha(fFloatValue2);
                }
                View view6 = mVar4.e;
                if (view6 != null) {
                    view6.setAlpha(fFloatValue2);
                }
                return;
        }
    }
}
