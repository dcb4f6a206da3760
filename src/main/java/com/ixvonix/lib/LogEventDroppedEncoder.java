/*
 * Encodes a SequencedItem through the f00 context given to encode. Its sequence is written under
 * the "eventsDroppedCount" descriptor and its entry under "reason". Both Oz descriptors are built
 * once in the static block and shared by the single INSTANCE.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements Marker6 {
    public static final Oz eventsDroppedCountDescriptor;
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final Oz reasonDescriptor;

    static {
        // ProtobufTag 1 goes with the count descriptor and ProtobufTag 3 with the reason
        // descriptor, each wrapped in a Marker2 annotation map.
        HashMap countProperties = HashCodes.annotationMap(Marker2.class, new ProtobufTag(1));
        eventsDroppedCountDescriptor = new Oz("eventsDroppedCount", com.facebook.g.c(countProperties));
        HashMap reasonProperties = HashCodes.annotationMap(Marker2.class, new ProtobufTag(3));
        reasonDescriptor = new Oz("reason", com.facebook.g.c(reasonProperties));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SequencedItem sequencedItem = (SequencedItem) value;
        f00 encoderContext = (f00) context;
        encoderContext.e(eventsDroppedCountDescriptor, sequencedItem.sequence);
        encoderContext.c(reasonDescriptor, sequencedItem.entry);
    }
}
