/*
 * Hands a LogEventDroppedBatch to an ObjectEncoderContext field by field: logSource goes to
 * context.c with a descriptor tagged ProtobufTag 1, and logEventDropped with one tagged 2. The
 * descriptors are built once in the static block and shared through INSTANCE.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Marker6 {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        // Each descriptor's map keys its ProtobufTag by Marker2.class before com.facebook.g.c
        // receives the map.
        HashMap map = MapUtils.of(Marker2.class, new ProtobufTag(1));
        logSourceDescriptor = new FieldDescriptor("logSource", com.facebook.g.c(map));
        HashMap map2 = MapUtils.of(Marker2.class, new ProtobufTag(2));
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", com.facebook.g.c(map2));
    }

    @Override
    public final void encode(Object batch, Object objectEncoderContext) throws IOException {
        LogEventDroppedBatch droppedBatch = (LogEventDroppedBatch) batch;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        String logSource = droppedBatch.logSource;
        context.c(logSourceDescriptor, logSource);
        context.c(logEventDroppedDescriptor, droppedBatch.logEventDropped);
    }
}
