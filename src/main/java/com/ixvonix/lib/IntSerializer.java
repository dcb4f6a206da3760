/*
 * Kotlin serializer for Int values. One shared instance writes values through the encoder's int
 * method, reads them back from the decoder, and describes itself with a fixed primitive descriptor
 * named kotlin.Int.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Int", Sentinel.sixth);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed, so a Long of 4294967301 is written as 5; a
        // non-Number value throws ClassCastException.
        encoder.encodeInt(((Number) value).intValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.s();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
