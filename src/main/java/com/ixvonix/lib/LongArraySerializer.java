/*
 * Serializes a wrapper around a long[] as a sequence of inline long elements. Decoding goes
 * through a growable builder that starts from the wrapper's current array.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends ArraySerializerBase {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(ULongElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        long[] storage = ((ULongArrayValue) obj).storage;
        Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
        return storage.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] toBuilder = ((ULongArrayValue) obj).storage;
        Intrinsics.checkNotNullParameter(toBuilder, "$this$toBuilder");
        // The builder starts from the existing array with its position at the end, so decoded
        // values are appended. For a 3-element array, the next readElement writes index 3.
        ULongArrayBuilder builder = new ULongArrayBuilder();
        builder.buffer = toBuilder;
        builder.position = toBuilder.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        long[] jArr = new long[0];
        return new ULongArrayValue(jArr);
    }

    @Override
    public final void readElement(SerialDecoderInput decoder, int i, Object obj, boolean z) {
        ULongArrayBuilder builder = (ULongArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each element is decoded through the inline decoder for index i and stored at the
        // builder's position, which then moves forward by one. Capacity is checked before the
        // write.
        long value = decoder.decodeInlineElement(descriptor, i).decodeLong();
        ArrayBuilders.ensureDefaultCapacity(builder);
        long[] jArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        jArr[i2] = value;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        long[] content = ((ULongArrayValue) obj).storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Only the first i values are encoded, in array order.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeLong(content[i2]);
        }
    }

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
