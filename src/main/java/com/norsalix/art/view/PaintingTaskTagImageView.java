/*
 * Image view that, whenever an image resource is set, redraws it as a bitmap with a 2 dp outline
 * from CommonUtils.addOutline, then calls the onImageUpdated hook and invalidates the view.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableKt;

import com.ixvonix.lib.CommonUtils;
import com.ixvonix.lib.ContextHolder;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaintingTaskTagImageView extends AppCompatImageView {
    public PaintingTaskTagImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Any failure is caught, including a null drawable for resource 0 tripping the null check,
        // and the view keeps the plain resource image; a null result from addOutline also keeps
        // it.
        try {
            Drawable drawable = getDrawable();
            Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
            Bitmap bitmap2 = CommonUtils.addOutline(DrawableKt.a(drawable), (int) ContextHolder.dpToPx(2.0F));
            if (bitmap2 != null) {
                setImageBitmap(bitmap2);
            }
        } catch (Exception e) {
            // keep the plain resource image if processing fails
        }
        onImageUpdated();
        invalidate();
    }

    /**
     * Empty hook run after each setImageResource, for subclasses to override.
     */
    public void onImageUpdated() {
    }

    public PaintingTaskTagImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
