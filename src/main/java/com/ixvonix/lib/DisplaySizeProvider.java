/*
 * Sizes each image request to the full display in pixels, reading the metrics from the context's
 * resources on every call; providers over equal contexts compare and hash as equal.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.DisplayMetrics;

import coil.size.Dimension;
import coil.size.Size;
import coil.size.SizeResolver;
import kotlin.coroutines.Continuation;

/** Resolves an image request's size to the size of the display. */
public final class DisplaySizeProvider implements SizeResolver {
    public final Context context;

    public DisplaySizeProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object size(Continuation continuation) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A 1080 by 2400 pixel display gives Size(1080, 2400), returned at once without
        // suspending.
        return new Size(new Dimension.Pixels(metrics.widthPixels), new Dimension.Pixels(metrics.heightPixels));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DisplaySizeProvider && context.equals(((DisplaySizeProvider) other).context));
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }
}
