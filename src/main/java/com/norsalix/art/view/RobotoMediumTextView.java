/*
 * Applies the Roboto-Medium font when the view is built; every constructor funnels into the
 * three-argument one. That constructor reuses the typeface held in the static weak reference and
 * loads the font only when none is held there.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.AbstractValueEncoder;

import java.lang.ref.WeakReference;

/**
 * TextView using the Roboto-Medium.ttf font; the loaded typeface is shared weakly between instances.
 */
public final class RobotoMediumTextView extends AppCompatTextView {

    public static WeakReference<Typeface> cachedTypeface;

    public RobotoMediumTextView(Context context) {
        this(context, null);
    }

    public RobotoMediumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotoMediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The reference may have been cleared by garbage collection or hold null from a failed
        // load. In both cases the font is loaded again.
        Typeface typeface = cachedTypeface != null ? cachedTypeface.get() : null;
        if (typeface == null) {
            typeface = AbstractValueEncoder.loadFont(context, "Roboto-Medium.ttf");
            cachedTypeface = new WeakReference<>(typeface);
        }
        // When loading yields null, the view keeps its default typeface.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
