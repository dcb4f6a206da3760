/*
 * Encodes a cache-size record into two numbered fields under the Firebase encoders ObjectEncoder
 * contract. The shared INSTANCE uses descriptors built once in the static block, and encode casts
 * its arguments and writes the current byte count and then the maximum byte count.
 */
package com.ixvonix.lib;

import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final EncoderField currentCacheSizeDescriptor;
    public static final EncoderField maxCacheSizeDescriptor;

    static {
        // Field number 1 goes to the current size and 2 to the maximum, each attached to its
        // descriptor as a FieldTag annotation.
        HashMap map = AnnotationMaps.singleton(FieldTag.class, new FieldTagImpl(1));
        currentCacheSizeDescriptor = new EncoderField("currentCacheSizeBytes", com.facebook.g.c(map));
        HashMap map1 = AnnotationMaps.singleton(FieldTag.class, new FieldTagImpl(2));
        maxCacheSizeDescriptor = new EncoderField("maxCacheSizeBytes", com.facebook.g.c(map1));
    }

    @Override
    public final void encode(Object source, Object sink) throws IOException {
        // Both casts throw ClassCastException if the caller passes any other record or sink type.
        CacheSizeData cacheSize = (CacheSizeData) source;
        EncoderSink output = (EncoderSink) sink;
        long currentSize = cacheSize.currentSize;
        output.add(currentCacheSizeDescriptor, currentSize);
        output.add(maxCacheSizeDescriptor, cacheSize.maxSize);
    }
}
