/*
 * Prepares the fill for one painting section unless the renderer's task has already run it. It
 * decodes the section's area from the source image, builds an antialiased paint with a repeating
 * bitmap shader, moves the section path to the origin, and returns all of them in a SectionResult.
 * The decoded bitmap is kept in the shared reference, so later calls that get the same reference
 * reuse it. If any piece is missing, the SectionResult carries only the section.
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

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Ref;

public final class DrawSectionCallable implements Callable {
    public final Ref.ObjectRef cache;
    public final PaintingRenderer renderer;
    public final PaintingSection section;
    public final float scaleX;
    public final float scaleY;

    @Override
    public final Object call() {
        PaintingSection paintingSection = this.section;
        PaintingRenderer paintingRenderer = this.renderer;
        if (!paintingRenderer.task.isSectionExecuted(paintingSection)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (paintingRenderer.canvas != null) {
                RectF bounds = paintingSection.getBounds();
                Ref.ObjectRef cache = this.cache;
                float sx = this.scaleX;
                float sy = this.scaleY;
                BitmapRegionDecoder bitmapRegionDecoder = paintingRenderer.regionDecoder;
                if (bitmapRegionDecoder != null && cache.element == null && !bitmapRegionDecoder.isRecycled()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    // Bounds are scaled into source-image pixels. For example, bounds
                    // 10,20,110,220 with both scales 2 decode the rectangle 20,40,220,440, a 200
                    // by 400 bitmap.
                    cache.element = bitmapRegionDecoder.decodeRegion(new Rect((int) (bounds.left * sx), (int) (bounds.top * sy), (int) (bounds.right * sx), (int) (bounds.bottom * sy)), options);
                }
                Bitmap bitmap = (Bitmap) cache.element;
                if (bitmap != null) {
                    Paint paint = new Paint(1);
                    if (paintingRenderer.isSizeMatched()) {
                        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    } else {
                        // Otherwise the decoded bitmap is divided by the scales, so the 200 by 400
                        // example shrinks back to 100 by 200, the section's own size.
                        paint.setShader(new BitmapShader(Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / sx), (int) (bitmap.getHeight() / sy), false), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    }
                    Path path = paintingSection.getPath();
                    // The shader tiles from 0,0, so the path is moved until the bounds' top-left
                    // sits at the origin and lines up with the bitmap.
                    path.offset(-bounds.left, -bounds.top);
                    String message = Strings.concat(System.currentTimeMillis() - currentTimeMillis, "drawExecutingSection take ", " ms ", "msg");
                    if ((Boolean) DebugLog.enabled.invoke()) {
                        Log.d("Hq0", message);
                    }
                    return new SectionResult(paintingSection, bounds, path, paint);
                }
            }
            String message = Strings.concat(System.currentTimeMillis() - currentTimeMillis, "drawExecutingSection take ", " ms ", "msg");
            if ((Boolean) DebugLog.enabled.invoke()) {
                Log.d("Hq0", message);
            }
        }
        // Reached when the section was already executed, the canvas is null, or no bitmap was
        // cached or could be decoded.
        return new SectionResult(paintingSection, null, null, null);
    }

    public DrawSectionCallable(PaintingSection paintingSection, PaintingRenderer paintingRenderer, Ref.ObjectRef mutableState2, float f, float f2) {
        this.section = paintingSection;
        this.renderer = paintingRenderer;
        this.cache = mutableState2;
        this.scaleX = f;
        this.scaleY = f2;
    }
}
