/*
 * Text view that applies the Outfit-Medium font, sharing one loaded typeface across instances
 * through a static weak reference. The first constructor loads the font through
 * AbstractValueEncoder.loadFont and stores it; later constructors reuse it and load it again only
 * after the reference has been cleared.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.AbstractValueEncoder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TextView using the Outfit font; the loaded typeface is shared weakly between instances.
 */
public final class OutfitTextView extends AppCompatTextView {

    public OutfitTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Typeface typeface = null;
        if (cachedTypeface != null) {
            Reference cachedTypefaceRef = cachedTypeface;
            if (cachedTypefaceRef != null) {
                typeface = (Typeface)cachedTypefaceRef.get();
            }
            if (null != typeface) {
                setTypeface(typeface);
                return;
            }
        }
        setTypeface(AbstractValueEncoder.loadFont(context, "Outfit-Medium.ttf"));
        cachedTypeface = new WeakReference(getTypeface());
    }

    /**
     * Shared by every instance; because it is weak, it is cleared once no view keeps the typeface,
     * and the next constructor then loads the font again.
     */
    public static WeakReference cachedTypeface;

}
