/*
 * Gives Lottie a colour filter built from the stored colour each time it asks for the property's
 * value.
 */
package com.ixvonix.lib;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

// Tints a Lottie layer (0 "color_done", 1 "animations") with the colour group's colour.
public final class ColorFilterProvider implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;
    public final int kind;

    public ColorFilterProvider(int color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        // SRC_ATOP paints the colour only where the layer already has pixels, so the shape and its
        // alpha stay and only the colour changes. A new filter object is made on each call.
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
