/*
 * Tints a surface color by elevation, using theme attributes read once in the constructor.
 * compositeOverlay changes a color only when the overlay is enabled and the color's opaque form
 * equals the theme surface color; any other color comes back unchanged.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class ElevationOverlay
{
    /**
     * round(0.02 * 255) = round(5.1) = 5, the alpha the accent gets before it is laid over the
     * result.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(0.02 * 255.0);
    public final boolean elevationOverlayEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float densityPixels;

    public ElevationOverlay(final Context context) {
        final boolean b = ThemeAttrs.getBoolean(context, AttrIds.elevationOverlayEnabled, false);
        final int b2 = ThemeColors.getColor(context, AttrIds.elevationOverlayColor, 0);
        final int b3 = ThemeColors.getColor(context, AttrIds.elevationOverlayAccentColor, 0);
        final int b4 = ThemeColors.getColor(context, AttrIds.colorSurface, 0);
        final float density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = b;
        this.overlayColor = b2;
        this.accentColor = b3;
        this.surfaceColor = b4;
        this.densityPixels = density;
    }

    private float calculateOverlayAlphaFraction(final float n) {
        if (!(this.densityPixels <= 0.0f) && !(n <= 0.0f)) {
            // Elevation 8 at density 2 gives (4.5 * ln 5 + 2) / 100 ≈ 0.092. The result is capped
            // at 1, and a non-positive elevation or density gives 0.
            return Math.min((4.5f * (float)Math.log1p(n / this.densityPixels) + 2.0f) / 100.0f, 1.0f);
        }
        return 0.0f;
    }

    /**
     * alphaFraction is the elevation fed to calculateOverlayAlphaFraction, and alphaComponent is
     * the color to tint.
     */
    public final int compositeOverlay(float alphaFraction, final int alphaComponent) {
        if (this.elevationOverlayEnabled && ColorUtils.setAlphaComponent(alphaComponent, 255) == this.surfaceColor) {
            alphaFraction = this.calculateOverlayAlphaFraction(alphaFraction);
            // The caller's alpha is saved here and restored at the end, because the layering works
            // on the opaque color.
            final int alpha = Color.alpha(alphaComponent);
            int d = ThemeColors.layer(alphaFraction, ColorUtils.setAlphaComponent(alphaComponent, 255), this.overlayColor);
            if (alphaFraction > 0.0f && this.accentColor != 0) {
                d = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ElevationOverlay.ACCENT_ALPHA), d);
            }
            return ColorUtils.setAlphaComponent(d, alpha);
        }
        return alphaComponent;
    }
}
