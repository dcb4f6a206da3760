/*
 * Image view that, below 100 percent, replaces its normal drawing with a background image partly
 * tinted by a progress bar, plus a centered percentage label. onSizeChanged builds an offscreen
 * mask bitmap and canvas at the view's size and picks the background bitmap from a static cache
 * keyed by resource id. onDraw then rebuilds that mask on each frame from the background and the
 * current progress. The constructor reads the fill direction and the background resource from XML
 * attributes, and onSizeChanged must run before any partial-progress frame can be drawn.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.CommonUtils;
import com.ixvonix.lib.MultiModeInitializer;
import com.ixvonix.lib.ProgressImageView2;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProgressImageView extends ProgressImageView2 {

    public ProgressImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // Clears the will-not-draw flag so the system calls onDraw for this view.
        this.setWillNotDraw(false);
        // Starts at 100, where onDraw simply falls back to the base class.
        this.progress = 100;
        this.textBaseline = 10.0F;
        this.bitmapPaint = new Paint(1);
        Paint paint = new Paint(1);
        int progressColor = R.color.progress_color;
        paint.setColor(context.getResources().getColor(progressColor, context.getTheme()));
        // SRC_ATOP paints the progress color only over pixels that already hold the background, so
        // the bar takes the background's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.progressPaint = paint;
        this.bounds = new Rect();
        TextPaint textPaint = new TextPaint(1);
        float textSizeSp = 10;
        // 10 sp converted to pixels plus 0.5; at a scaled density of 3 this gives 30.5.
        textPaint.setTextSize(this.getResources().getDisplayMetrics().scaledDensity * textSizeSp + 0.5F);
        textPaint.setColor(-1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(5.0F, 0.0F, 0.0F, Color.parseColor("#EEEEEE"));
        this.textPaint = textPaint;
        this.ovalLazy = kotlin.LazyKt.lazy(new MultiModeInitializer(this, 22));
        this.backgroundResId = R.drawable.tag_progress_bg;
        float a = this.textPaint.ascent();
        float d = this.textPaint.descent();
        // Offset from the vertical center to the baseline that centers the text: with an ascent of
        // -28 and a descent of 7, |-21| / 2 = 10.5 pixels below the center.
        this.textBaseline = Math.abs(a + d) / 2;

        boolean left = false;
        try {
            int[] styleable = R.styleable.ProgressImageView;
            Intrinsics.checkNotNullExpressionValue(styleable, "ProgressImageView");
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, styleable, 0, 0);
            left = attributes.getBoolean(R.styleable.ProgressImageView_is_left, false);
            int resId = attributes.getResourceId(R.styleable.ProgressImageView_background_res_id, R.drawable.tag_progress_bg);
            this.backgroundResId = resId;
            attributes.recycle();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        this.isLeft = left;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // At 100 nothing custom is drawn. Otherwise the view's own drawable is not drawn, and
        // nothing is drawn at all until onSizeChanged has created the mask and loaded the source
        // bitmap.
        if (this.getProgress() == 100) {
            super.onDraw(canvas);
        } else if (this.maskBitmap != null) {
            Bitmap sourceBitmap = this.sourceBitmap;
            if (sourceBitmap != null) {
                Canvas maskCanvas = this.maskCanvas;
                Paint paint = this.bitmapPaint;
                if (maskCanvas != null) {
                    Intrinsics.checkNotNull(sourceBitmap);
                    // The mask is wiped on each frame before the background is scaled into bounds,
                    // so bars from earlier frames do not remain.
                    maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    maskCanvas.drawBitmap(sourceBitmap, null, this.bounds, paint);
                }

                // fill the progressed part from the left or from the right edge
                float width;
                Paint progressPaint;
                // With a width of 200 and progress of 30, the left branch tints x 0 to 60 and the
                // right branch tints x 140 to 200.
                if (this.isLeft) {
                    progressPaint = this.progressPaint;
                    Canvas leftCanvas = this.maskCanvas;
                    if (leftCanvas != null) {
                        width = (float) this.getWidth();
                        leftCanvas.drawRect(0.0F, 0.0F, (float) this.getProgress() / 100.0F * width, (float) this.getHeight(), progressPaint);
                    }
                } else {
                    progressPaint = this.progressPaint;
                    Canvas rightCanvas = this.maskCanvas;
                    if (rightCanvas != null) {
                        width = (float) this.getWidth();
                        rightCanvas.drawRect(((float) 1 - (float) this.getProgress() / 100.0F) * width, 0.0F, (float) this.getWidth(), (float) this.getHeight(), progressPaint);
                    }
                }

                Bitmap maskBitmap = this.maskBitmap;
                Intrinsics.checkNotNull(maskBitmap);
                canvas.drawBitmap(maskBitmap, 0.0F, 0.0F, paint);
                canvas.save();
                // The label comes from the n_percentage string filled with the progress. It is
                // drawn after translating to the center, so x 0 and textBaseline place it in the
                // middle.
                String text = this.getContext().getString(R.string.n_percentage, this.getProgress());
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                canvas.translate((float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F);
                canvas.drawText(text, 0.0F, this.textBaseline, this.textPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Bounds always follow the new size, since onDraw scales the background into them.
        this.bounds.set(0, 0, width, height);
        if (width > 0 && height > 0) {
            Bitmap currentMask = this.maskBitmap;
            // A mask of exactly the new width and height is kept, so repeated calls with the same
            // size create no new bitmap.
            if (currentMask != null && currentMask.getWidth() == width) {
                Bitmap sameMask = this.maskBitmap;
                if (sameMask != null && sameMask.getHeight() == height) {
                    return;
                }
            }

            Bitmap oldMask = this.maskBitmap;
            this.maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Bitmap newMask = this.maskBitmap;
            Intrinsics.checkNotNull(newMask);
            this.maskCanvas = new Canvas(newMask);
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // Decoded backgrounds are shared by every instance through the static cache, and
            // nothing in this class removes them, so each resource id is decoded once; a null
            // decode fails the null check.
            LinkedHashMap cache = bitmapCache;
            int resId = this.backgroundResId;
            Integer key = resId;
            Object cached = cache.get(key);
            if (cached == null) {
                Bitmap decoded = BitmapFactory.decodeResource(resources, resId);
                Intrinsics.checkNotNullExpressionValue(decoded, "decodeResource(...)");
                cache.put(key, decoded);
                cached = decoded;
            }

            this.sourceBitmap = (Bitmap) cached;
            // The old mask is recycled only after the new mask and canvas have replaced it in the
            // fields, so the fields no longer point to it.
            if (oldMask != null) {
                oldMask.recycle();
            }

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private final RectF getOval() {
        return (RectF) this.ovalLazy.getValue();
    }

    public int backgroundResId;
    public final Paint progressPaint;
    public final Rect bounds;
    public final TextPaint textPaint;
    public final Lazy ovalLazy;
    public final Paint bitmapPaint;
    public Bitmap maskBitmap;
    public Bitmap sourceBitmap;
    public Canvas maskCanvas;
    public final boolean isLeft;
    public float textBaseline;
    public static final LinkedHashMap bitmapCache = new LinkedHashMap<>();

}
