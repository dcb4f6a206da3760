package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

/**
 * kind 0 builds elements "key" and "value". Any other kind builds "first" and "second".
 */
public final class PairDescriptorBuilder extends Lambda implements ValueConsumer {
    public final int kind;
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;

    public PairDescriptorBuilder(KSerializer kSerializer, KSerializer kSerializer2, int i) {
        super(1);
        this.kind = i;
        this.firstSerializer = kSerializer;
        this.secondSerializer = kSerializer2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                DescriptorBuilder buildClassSerialDescriptor = (DescriptorBuilder) obj;
                // The name passed to the null check differs per branch and only affects the
                // exception message.
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildSerialDescriptor");
                // The order of addElement calls fixes the element indices: the first serializer
                // gets index 0 and the second gets index 1.
                DescriptorBuilder.addElement(buildClassSerialDescriptor, "key", this.firstSerializer.getDescriptor());
                DescriptorBuilder.addElement(buildClassSerialDescriptor, "value", this.secondSerializer.getDescriptor());
                return Unit.INSTANCE;

            default:
                DescriptorBuilder buildClassSerialDescriptor2 = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor2, "$this$buildClassSerialDescriptor");
                DescriptorBuilder.addElement(buildClassSerialDescriptor2, "first", this.firstSerializer.getDescriptor());
                DescriptorBuilder.addElement(buildClassSerialDescriptor2, "second", this.secondSerializer.getDescriptor());
                return Unit.INSTANCE;

        }
    }
}
