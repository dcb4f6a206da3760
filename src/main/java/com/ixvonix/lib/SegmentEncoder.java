/*
 * Encodes a TimeSegment through Firebase's ObjectEncoder API as two long fields: startMs with
 * protobuf tag 1 and endMs with tag 2. The field descriptors are built once in the static
 * initializer and shared by the single INSTANCE.
 */
package com.ixvonix.lib;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class SegmentEncoder implements ObjectEncoder {

    public static final SegmentEncoder INSTANCE = new SegmentEncoder();
    public static final EncodedField startMsEncoder;
    public static final EncodedField endMsEncoder;

    static {
        // Tags 1 and 2 set each field's number in protobuf output, so changing them changes the
        // encoded bytes.
        HashMap map = DimensionType.annotationMap(ProtobufMarker.class, new ProtobufTag(1));
        startMsEncoder = new EncodedField("startMs", com.facebook.g.c(map));
        HashMap map2 = DimensionType.annotationMap(ProtobufMarker.class, new ProtobufTag(2));
        endMsEncoder = new EncodedField("endMs", com.facebook.g.c(map2));
    }

    @Override
    public final void encode(Object value, final Object context) throws IOException {
        // The casts throw ClassCastException unless the value is a TimeSegment and the context an
        // ObjectEncoderContext. startMs is always added before endMs.
        TimeSegment segment = (TimeSegment) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        final long startMs = segment.startMs;
        encoderContext.add(startMsEncoder, startMs);
        encoderContext.add(endMsEncoder, segment.endMs);
    }
}
