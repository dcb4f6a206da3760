/*
 * Animates an app bar's background colour from a ValueAnimator. Each frame blends the default
 * colours of two colour lists by the animated value and sets the result as the fill of the given
 * ShapeBackground. When the app bar's w is set and its x equals targetColor, the same blended
 * colour is also passed to DrawableCompat.i. The animator must produce Float values, because
 * getAnimatedValue is cast to Float.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ColorStateList fromColors;
    public final ColorStateList toColors;
    public final ShapeBackground colorHolder;
    public final Integer targetColor;

    public AppBarColorAnimator(AppBarLayout appBar, ColorStateList fromColors, ColorStateList toColors, ShapeBackground colorHolder, Integer targetColor) {
        super();
        this.appBar = appBar;
        this.fromColors = fromColors;
        this.toColors = toColors;
        this.colorHolder = colorHolder;
        this.targetColor = targetColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int ignored = AppBarLayout.A;
        AppBarLayout appBar = this.appBar;
        // Throws NullPointerException at once if appBar is null.
        appBar.getClass();
        // Only each list's default colour is blended, so colours for particular view states are
        // ignored.
        int color = ColorBlender.blend((Float) animator.getAnimatedValue(), fromColors.getDefaultColor(), toColors.getDefaultColor());
        colorHolder.setFillColor(ColorStateList.valueOf(color));

        if (appBar.w != null) {
            Integer originalColor = appBar.x;
            // The comparison uses equals because x is a boxed Integer. A null x leaves the
            // drawable untouched.
            if (originalColor != null && originalColor.equals(targetColor)) {
                DrawableCompat.i(appBar.w, color);
            }
        }
        ArrayList listeners = appBar.s;
        if (!listeners.isEmpty()) {
            for (Object listener : listeners) {
                if (listener != null) {
                    throw new ClassCastException();
                }

                if (colorHolder.state.fillColor != null) {
                    throw null;
                }
            }
        }
    }
}
