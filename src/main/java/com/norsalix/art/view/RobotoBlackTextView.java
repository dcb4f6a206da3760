/*
 * Applies the Roboto-Black font when the view is built; every constructor funnels into the
 * three-argument one. That constructor takes the typeface from the static weak reference when one
 * is held and loads the font otherwise.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.AbstractValueEncoder;

import java.lang.ref.WeakReference;

/**
 * TextView using the Roboto-Black.ttf font; the loaded typeface is shared weakly between instances.
 */
public final class RobotoBlackTextView extends AppCompatTextView {

    public static WeakReference<Typeface> cachedTypeface;

    public RobotoBlackTextView(Context context) {
        this(context, null);
    }

    public RobotoBlackTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotoBlackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The reference may have been cleared by garbage collection or hold null from a failed
        // load. Either way the font is loaded again.
        Typeface typeface = cachedTypeface != null ? cachedTypeface.get() : null;
        if (typeface == null) {
            typeface = AbstractValueEncoder.loadFont(context, "Roboto-Black.ttf");
            cachedTypeface = new WeakReference<>(typeface);
        }
        // If loading returns null, the view keeps its default typeface.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
