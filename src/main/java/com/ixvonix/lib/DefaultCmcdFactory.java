/*
 * Implements CmcdConfiguration.Factory by passing each media item straight to the library's static
 * Factory.a method, adding no settings of its own.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.exoplayer.upstream.CmcdConfiguration;

public final class DefaultCmcdFactory implements CmcdConfiguration.Factory {
    @Override // io.bidmachine.media3.exoplayer.upstream.CmcdConfiguration.Factory
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.a(mediaItem);
    }
}
