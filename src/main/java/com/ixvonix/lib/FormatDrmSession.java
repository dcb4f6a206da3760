/*
 * Immutable holder that pairs a media Format with the DRM session reference acquired for it, so
 * both travel together as one value.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class FormatDrmSession {
    public final DrmSessionManager.DrmSessionReference drmSessionReference;
    public final Format format;

    public FormatDrmSession(Format format, DrmSessionManager.DrmSessionReference drmSessionReference) {
        this.format = format;
        this.drmSessionReference = drmSessionReference;
    }
}
