package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import java.io.Closeable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Headers;

/** A collection of small image-loading utility functions. */
public abstract class ImageUtils {

    public static final Bitmap.Config bitmapConfig;

    /** An empty [Headers] instance. */
    public static final Headers emptyHeaders;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        bitmapConfig = sdkInt >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        emptyHeaders = new Headers.Builder().build();
    }

    /** Calls [Closeable.close], ignoring checked exceptions and rethrowing runtime ones. */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
        }
    }

    /** Safely get the mime type from an image url. */
    public static final String getMimeType(MimeTypeMap getMimeType, String url) {
        if (url != null && !StringsKt.isBlank(url)) {
            url = StringsKt.substringBefore(StringsKt.substringBefore(url, '#', url), '?', StringsKt.substringBefore(url, '#', url));
            return getMimeType.getMimeTypeFromExtension(StringsKt.substringAfterLast(StringsKt.substringAfterLast(url, '/', url), '.', ""));
        } else {
            return null;
        }
    }

    /** Return true if this [Uri] represents a file within the 'android_asset' directory. */
    public static final boolean isAndroidAsset(Uri isAndroidAsset) {
        return Intrinsics.areEqual(isAndroidAsset.getScheme(), "file")
                && Intrinsics.areEqual((String) CollectionsKt.firstOrNull(isAndroidAsset.getPathSegments()), "android_asset");
    }

    /** Convert a size to an int, using the scale to pick a limit when it has no pixel value. */
    public static final int toIntLimit(coil.size.Dimension size, int scale) {
        if (size instanceof coil.size.Dimension.Pixels) {
            return ((coil.size.Dimension.Pixels) size).px;
        } else {
            switch (DimensionType.ordinal(scale)) {
                case 0:
                    return Integer.MIN_VALUE;
                case 1:
                    return Integer.MAX_VALUE;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }
}
