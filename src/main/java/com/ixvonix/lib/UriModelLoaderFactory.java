/*
 * Builds a decode task for one kind of image source, picked at construction. 0 takes a Uri
 * accepted by ImageUtils.canHandle, 1 a Bitmap, 2 a ByteBuffer, 3 a content Uri, 4 a Drawable, 5 a
 * File, and any other value an android.resource Uri. create's argument must be of the type its
 * kind expects, or the cast throws. The Uri kinds return null for a Uri they do not accept.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class UriModelLoaderFactory implements DataLoaderFactory {
    public final int kind;

    public UriModelLoaderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Decodable create(Object obj, DecodeOptions decodeOptions) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                if (ImageUtils.canHandle(uri)) {
                    return new UriDecodeTask(uri, decodeOptions, 0);
                }
                return null;
            case 1:
                return new ImageDecodeTask((Bitmap) obj, decodeOptions, 0);
            case 2:
                return new ImageDecodeTask((ByteBuffer) obj, decodeOptions, 1);
            case 3:
                Uri uri2 = (Uri) obj;
                // The scheme must equal "content" exactly; a Uri without a scheme gives null here,
                // which compares unequal and returns null.
                if (Intrinsics.areEqual(uri2.getScheme(), "content")) {
                    return new UriDecodeTask(uri2, decodeOptions, 1);
                }
                return null;
            case 4:
                return new ImageDecodeTask((Drawable) obj, decodeOptions, 2);
            case 5:
                // Kind 5 ignores decodeOptions.
                return new FileImageSource((File) obj);
            default:
                Uri uri3 = (Uri) obj;
                if (Intrinsics.areEqual(uri3.getScheme(), "android.resource")) {
                    return new UriDecodeTask(uri3, decodeOptions, 2);
                }
                return null;
        }
    }
}
