/*
 * Turns painting sections into RxJava emissions of SectionResult, and also serves as a LazyValue
 * for an unrelated String/View pair. drawSections walks the section list and takes any pending
 * bitmap for each section from the renderer. It decodes a region of the source image when none is
 * pending, then emits a filled section followed by a plain marker. After the list it completes and
 * disposes the emitter unless it is already disposed.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The fields serve two roles. The String/View constructor feeds get(), and the
 * List/PaintingRenderer constructor feeds drawSections. Calling the other method throws
 * ClassCastException.
 */
public final class SectionPainter implements LazyValue {
    public final float scaleX;
    public final float scaleY;
    public final Object data;
    public final Object target;

    public SectionPainter(float scaleX, float scaleY, String data, View target) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.data = data;
        this.target = target;
    }

    public void drawSections(ObservableEmitter emitter) {
        List<PaintingSection> list = (List) this.data;
        ObservableEmitter observer = emitter;
        for (PaintingSection section : list) {
            if (section != null) {
                PaintingRenderer absImageContainer = (PaintingRenderer) this.target;
                // The pending entry is removed for every non-null section, even one already
                // executed, so it is never reused.
                Object cached = absImageContainer.pendingSections.remove(section);
                if (!absImageContainer.task.isSectionExecuted(section)) {
                    long startTime = System.currentTimeMillis();
                    RectF bounds = section.getBounds();
                    BitmapRegionDecoder decoder = absImageContainer.regionDecoder;
                    // Decoding only happens when there is no pending bitmap and the decoder is
                    // live. Otherwise cached stays as it was, possibly null, and no fill is
                    // emitted.
                    if (decoder != null && cached == null && !decoder.isRecycled()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        // Bounds are multiplied by the scales to get the decoder rectangle: bounds
                        // 10,20,50,60 with scales 2 and 2 give Rect 20,40,100,120.
                        cached = decoder.decodeRegion(new Rect((int) (bounds.left * this.scaleX), (int) (bounds.top * this.scaleY),
                                (int) (bounds.right * this.scaleX), (int) (bounds.bottom * this.scaleY)), options);
                    }
                    Bitmap bitmap = (Bitmap) cached;
                    if (bitmap != null) {
                        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                        Paint paint = new Paint(1);
                        if (absImageContainer.isSizeMatched()) {
                            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        } else {
                            // Dividing by the scales brings the region back to bounds size: an
                            // 80x80 region at scale 2 becomes 40x40.
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / this.scaleX),
                                    (int) (bitmap.getHeight() / this.scaleY), false);
                            paint.setShader(new BitmapShader(scaled, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        }
                        Path path = section.getPath();
                        // A BitmapShader tiles from the origin, so shifting the path until its
                        // bounds start at 0,0 lines the region's top-left up with the bitmap's.
                        path.offset(-bounds.left, -bounds.top);
                        String str = Strings.concat(System.currentTimeMillis() - startTime, "drawExecutingSection take ", " ms ", "msg");
                        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                            Log.d("Hq0", str);
                        }
                        SectionResult drawnResult = new SectionResult(section, bounds, path, paint);
                        if (!emitter.isDisposed()) {
                            observer.onNext(drawnResult);
                        }
                    }
                    // Timing is logged again whether or not a bitmap was found, still only when
                    // the debug flag is on.
                    String str = Strings.concat(System.currentTimeMillis() - startTime, "drawExecutingSection take ", " ms ", "msg");
                    if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                        Log.d("Hq0", str);
                    }
                }
                // Every non-null section ends with this result, which has only the section set and
                // follows any filled one. Sections already executed get only this.
                SectionResult sectionResult = new SectionResult(section, (RectF) null, (Path) null, (Paint) null);
                if (!emitter.isDisposed()) {
                    observer.onNext(sectionResult);
                }
            }
        }
        if (!emitter.isDisposed()) {
            try {
                // dispose sits in finally so the emitter is released even if onComplete throws.
                observer.onComplete();
            } finally {
                ((Disposable) emitter).dispose();
            }
        }
    }

    @Override
    public Object get() {
        return VisibilityTrackerImpl.i(this.scaleX, this.scaleY, (String) this.data, (View) this.target);
    }

    public SectionPainter(List data, PaintingRenderer target, float scaleX, float scaleY) {
        this.data = data;
        this.target = target;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
