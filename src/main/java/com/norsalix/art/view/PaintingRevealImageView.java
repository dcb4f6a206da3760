/*
 * Image view that draws an extra bitmap over its own image and then erases a circle, so that area
 * of the view becomes transparent. Callers set revealBitmap, revealPoint, revealRadius and the
 * offsets, and onDraw reads them on each pass. reset hides the view and recycles the bitmap, so
 * later draws show only the base image.
 */
package com.norsalix.art.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvonix.lib.DebugFlag;
import com.ixvonix.lib.MultiModeAnimatorListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 以任意点圆形方式展示图片控件
 */
public final class PaintingRevealImageView extends AppCompatImageView {
    public PaintingRevealImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = paint;
        Paint paint2 = new Paint();
        // A software layer is used so the CLEAR-mode circle in onDraw erases pixels this view has
        // drawn, leaving transparency instead of painting a color.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint2.setColor(Color.TRANSPARENT);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint2;
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new MultiModeAnimatorListener(this, 4));
        this.revealAnimator = animator;
        this.revealPoint = new PointF();
    }

    /**
     * After this call revealBitmap is null, so onDraw draws no overlay until a new bitmap is
     * assigned; the recycled bitmap must not be drawn again.
     */
    public final void reset() {
        clearAnimation();
        setVisibility(View.GONE);
        Bitmap bitmap = this.revealBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.revealBitmap = null;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        PointF pointF = this.revealPoint;
        // The message is built on every draw but is logged only when DebugFlag is on.
        String str = "onDraw revealPoint.x " + pointF.x + ", revealPoint.y " + pointF.y + ", radius " + this.revealRadius;
        Intrinsics.checkNotNullParameter(str, "msg");
        if (DebugFlag.isEnabled.invoke()) {
            Log.d("PaintingRevealImageView", str);
        }
        Bitmap bitmap = this.revealBitmap;
        // The bitmap is drawn at offsetX and offsetY, and then the circle clears everything inside
        // it: both this bitmap and the image drawn by super.onDraw. A radius of 0 leaves the whole
        // overlay visible.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, this.offsetX, offsetY, this.bitmapPaint);
            // punch a transparent circle into the layer at the reveal point
            canvas.drawCircle(pointF.x, pointF.y, this.revealRadius, this.clearPaint);
        }
    }

    public final Paint bitmapPaint;
    public final Paint clearPaint;
    public Bitmap revealBitmap;
    public float revealRadius;
    public final PointF revealPoint;
    public float offsetX;
    public float offsetY;
    public final ValueAnimator revealAnimator;
    public static final int DEFAULT_FLAG;

    static {
        int flagInt = 0;
        DEFAULT_FLAG = flagInt;
    }
}
