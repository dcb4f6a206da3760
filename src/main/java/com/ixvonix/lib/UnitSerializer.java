/*
 * Serializes Unit as an empty structure. Writing opens a structure for the descriptor and ends it
 * at once. Reading accepts only a structure with no elements and then returns the Unit singleton.
 */
package com.ixvonix.lib;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnitSerializer implements KSerializer {
    public final Object descriptorLazy;

    public UnitSerializer() {
        // The descriptor is created on first access through LazyUtil in PUBLICATION mode, rather
        // than in the constructor.
        this.descriptorLazy = LazyUtil.lazyOf(LazyThreadSafetyMode.PUBLICATION, new SwitchInitializer((Object) this, 10));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        SerialDecoderInput input = decoder.b(descriptor);
        int index = input.decodeElementIndex(getDescriptor());
        // -1 is the decoder's end-of-structure marker. Any real index, such as 0, means the input
        // holds a field this empty type cannot have, and it is rejected.
        if (index != -1) {
            throw new AppArgumentException(Strings.withPrefix(index, "Unexpected index "), 0);
        }
        input.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((LazyValue) this.descriptorLazy).getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.b(getDescriptor()).c(getDescriptor());
    }
}
