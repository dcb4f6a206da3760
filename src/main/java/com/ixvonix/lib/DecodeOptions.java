/*
 * Immutable set of image-decoding settings: bitmap config, color space, a Size3 value, a size
 * limit, format and alpha switches, a disk-cache key, HTTP headers, two tag collections, and
 * width, height and repeat count. equals and hashCode work by value over every field, so two
 * instances built from equal inputs can stand in for each other as map keys. copyWithConfig
 * derives a variant that differs only in its bitmap config.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.ColorSpace;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;

public final class DecodeOptions {
    public final Context context;
    public final android.graphics.Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final Size3 scale;
    public final int sizeLimit;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final Headers headers;
    public final Tags tags;
    public final RequestTags parameters;
    public final int width;
    public final int height;
    public final int repeatCount;

    /**
     * Stores each argument as given with no checks; hashCode later throws NullPointerException if
     * context, config, scale, headers, tags or parameters is null.
     */
    public DecodeOptions(Context context, android.graphics.Bitmap.Config config, ColorSpace colorSpace, Size3 size3, int sizeLimit, boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey, Headers headers, Tags tags, RequestTags requestTags, int width, int height, int repeatCount) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.scale = size3;
        this.sizeLimit = sizeLimit;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = requestTags;
        this.width = width;
        this.height = height;
        this.repeatCount = repeatCount;
    }

    /**
     * Carries over every field except config, and shares the same object references for headers,
     * tags and the other reference fields.
     */
    public static DecodeOptions copyWithConfig(DecodeOptions options, android.graphics.Bitmap.Config config) {
        Context context = options.context;
        ColorSpace colorSpace = options.colorSpace;
        Size3 size3 = options.scale;
        int sizeLimit = options.sizeLimit;
        boolean allowInexactSize = options.allowInexactSize;
        boolean allowRgb565 = options.allowRgb565;
        boolean premultipliedAlpha = options.premultipliedAlpha;
        String diskCacheKey = options.diskCacheKey;
        Headers headers = options.headers;
        Tags tags = options.tags;
        RequestTags requestTags = options.parameters;
        int width = options.width;
        int height = options.height;
        int repeatCount = options.repeatCount;
        options.getClass();
        return new DecodeOptions(context, config, colorSpace, size3, sizeLimit, allowInexactSize, allowRgb565, premultipliedAlpha, diskCacheKey, headers, tags, requestTags, width, height, repeatCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DecodeOptions)) {
                return false;
            }
            DecodeOptions decodeOptions = (DecodeOptions) obj;
            if (!Intrinsics.areEqual(this.context, decodeOptions.context)) {
                return false;
            }
            if (this.config != decodeOptions.config) {
                return false;
            }
            // Color spaces are only compared where the platform supports them.
            if (Build.VERSION.SDK_INT >= 26 && !Intrinsics.areEqual(this.colorSpace, decodeOptions.colorSpace)) {
                return false;
            }
            // Returns false at the first field that differs.
            if (!Intrinsics.areEqual(this.scale, decodeOptions.scale) || this.sizeLimit != decodeOptions.sizeLimit || this.allowInexactSize != decodeOptions.allowInexactSize || this.allowRgb565 != decodeOptions.allowRgb565 || this.premultipliedAlpha != decodeOptions.premultipliedAlpha || !Intrinsics.areEqual(this.diskCacheKey, decodeOptions.diskCacheKey) || !Intrinsics.areEqual(this.headers, decodeOptions.headers) || !Intrinsics.areEqual(this.tags, decodeOptions.tags) || !Intrinsics.areEqual(this.parameters, decodeOptions.parameters) || this.width != decodeOptions.width || this.height != decodeOptions.height || this.repeatCount != decodeOptions.repeatCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step adds one field's hash and then multiplies by 31,
        // so field order changes the result; for example, hashes 2 and 3 give (2*31+3)*31 = 2015,
        // while the reverse order gives 2015 + 31 = 2046. Overflow wraps silently under int
        // arithmetic.
        int result = this.context.hashCode() * 31;
        result = (this.config.hashCode() + result) * 31;
        ColorSpace colorSpace = this.colorSpace;
        // Only colorSpace and diskCacheKey are null-guarded, with null adding 0.
        result = (result + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
        result = (this.scale.hashCode() + result) * 31;
        result = KtUtils.hashAppend(KtUtils.hashAppend(KtUtils.hashAppend((DimensionType.hashOf(this.sizeLimit) + result) * 31, 31, this.allowInexactSize), 31, this.allowRgb565), 31, this.premultipliedAlpha);
        String str = this.diskCacheKey;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        result = (this.headers.hashCode() + result) * 31;
        // Hashes the inner tags collections of both tag holders rather than the holders
        // themselves.
        result = (this.tags.tags.hashCode() + result) * 31;
        result = (this.parameters.tags.hashCode() + result) * 31;
        result = (DimensionType.hashOf(this.width) + result) * 31;
        result = (DimensionType.hashOf(this.height) + result) * 31;
        return DimensionType.hashOf(this.repeatCount) + result;
    }
}
