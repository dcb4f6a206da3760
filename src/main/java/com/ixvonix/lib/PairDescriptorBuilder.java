/*
 * One-argument builder lambda that adds two elements to a class serial descriptor, each taking its
 * descriptor from one of the two stored serializers. kind picks the element names: 0 gives key and
 * value, the shape of a map entry, and any other value gives first and second.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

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
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                // A null builder is rejected before any element is added.
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildSerialDescriptor");
                // Elements are indexed in call order, so the first serializer always gets index 0.
                // Both elements have no annotations, and the false argument marks them as required
                // rather than optional.
                buildClassSerialDescriptor.element("key", this.firstSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                buildClassSerialDescriptor.element("value", this.secondSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                // The result is Unit; the work is the change made to the builder.
                return Unit.INSTANCE;

            default:
                ClassSerialDescriptorBuilder buildClassSerialDescriptor2 = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor2, "$this$buildClassSerialDescriptor");
                buildClassSerialDescriptor2.element("first", this.firstSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                buildClassSerialDescriptor2.element("second", this.secondSerializer.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;

        }
    }
}
