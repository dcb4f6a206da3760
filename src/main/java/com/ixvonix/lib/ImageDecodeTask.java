/*
 * Turns one of three payload kinds into a decode result, chosen by kind: 0 wraps a bitmap in a
 * drawable; 1 copies a byte buffer into an okio buffer and wraps it as a disk source under the
 * cache directory; any other value passes a drawable through and turns it into a bitmap first when
 * it is a vector. Any throwable from this work is rethrown unchanged.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;
import okio.Buffer;

public final class ImageDecodeTask implements Decodable {
    public final Object payload;
    public final DecodeOptions request;
    public final int kind;

    public ImageDecodeTask(Object payload, DecodeOptions request, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.request = request;
    }

    @Override
    public final Object decode(Continuation continuation) {
        try {
            DecodeOptions request = this.request;
            switch (kind) {
                case 0: {
                    Context context = request.context;
                    Resources res = context.getResources();
                    Bitmap bitmap = (Bitmap) payload;
                    BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
                    return new DecodeResult(drawable, false, 2);
                }
                case 1: {
                    ByteBuffer buffer = (ByteBuffer) payload;
                    Buffer buffer2;
                    // The finally block rewinds the source buffer to position 0 whether or not the
                    // copy succeeds, so the same ByteBuffer can be read again later.
                    try {
                        buffer2 = new Buffer();
                        buffer2.write(buffer);
                    } finally {
                        ((java.nio.Buffer) buffer).position(0);
                    }
                    Context context2 = request.context;
                    Bitmap.Config config = ImageUtils.bitmapConfig;
                    File cacheDir = context2.getCacheDir();
                    // mkdirs makes sure the cache directory exists before it is passed on; its
                    // result is ignored, and a directory that already exists is fine.
                    cacheDir.mkdirs();
                    DiskSource diskSource = new DiskSource(buffer2, cacheDir, null);
                    return new CacheKey(diskSource, null, 2);
                }
                default: {
                    Drawable drawable2 = (Drawable) payload;
                    Bitmap.Config it = ImageUtils.bitmapConfig;
                    // Both framework and compat vector drawables count, and the same flag is
                    // passed on in the result.
                    boolean z = drawable2 instanceof VectorDrawable || drawable2 instanceof VectorDrawableCompat;
                    if (z) {
                        // Only vectors are drawn into a bitmap, using the request's config, scale,
                        // size limit and inexact-size flag; other drawables are returned
                        // unchanged.
                        Bitmap bitmap2 = AppUtils3.drawableToBitmap(drawable2, request.config, request.scale, request.sizeLimit, request.allowInexactSize);
                        Context context2 = request.context;
                        Resources resources = context2.getResources();
                        drawable2 = new BitmapDrawable(resources, bitmap2);
                    }
                    return new DecodeResult(drawable2, z, 2);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the method
            // a throwing end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
