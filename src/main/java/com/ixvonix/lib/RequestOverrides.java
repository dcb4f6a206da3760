package com.ixvonix.lib;

import coil.size.SizeResolver;

/**
 * What an image request set itself, before defaults were filled in (null or 0 when unset): its size
 * resolver, scale and size mode. A builder made again from the request starts from these, so the
 * defaults are resolved anew.
 */
public final class RequestOverrides {
    public final SizeResolver placeholder;
    public final int scale;
    public final int sizeMode;
    /** The size resolver that the request set; null when it is left to the defaults. */
    public final SizeResolver value;

    public RequestOverrides(SizeResolver placeholder, int scale, int sizeMode) {
        this.placeholder = placeholder;
        this.scale = scale;
        this.sizeMode = sizeMode;
        this.value = placeholder;
    }
}
