/*
 * Builds a cache key from a Uri; android.resource URIs also get the current night-mode bits, so
 * light and dark variants are cached separately.
 */
package com.ixvonix.lib;

import android.content.res.Configuration;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriCacheKeyProvider implements CacheKeyProvider {

    @Override
    public final String createCacheKey(Object obj, DecodeOptions decodeOptions) {
        Uri data = (Uri) obj;
        if (Intrinsics.areEqual(data.getScheme(), "android.resource")) {
            // With night mode on the key ends in -32, and with it off it ends in -16.
            String imageUri = String.valueOf(data);
            Configuration configuration = decodeOptions.context.getResources().getConfiguration();
            // 0x30 masks the night-mode bits of uiMode
            return imageUri + "-" + (configuration.uiMode & 0x30);
        }
        // All other schemes use the URI string alone, whatever the configuration.
        return data.toString();
    }
}
