/*
 * Lets callers count media codecs, fetch one MediaCodecInfo by index, and check a codec's
 * capabilities for a named feature or a required feature.
 */
package com.ixvonix.lib;

import android.media.MediaCodecInfo;

public interface CodecSupportQuery {
    MediaCodecInfo getCodecInfoAt(int index);

    int getCodecCount();

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsCodec(String requiredFeature, MediaCodecInfo.CodecCapabilities capabilities);
}
