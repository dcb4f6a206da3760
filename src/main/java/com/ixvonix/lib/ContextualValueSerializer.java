/*
 * KSerializer for a contextual value of baseClass, whose descriptor is a CONTEXTUAL one named
 * "kotlinx.serialization.ContextualSerializer" wrapped in a PolymorphicDescriptor. Both serialize
 * and deserialize first call registerPolymorphic with baseClass and the type-argument serializers,
 * then call throwSerializerNotFound. The "throw null" that follows means neither method ever
 * returns normally, even if that call returned.
 */
package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ContextualValueSerializer implements KSerializer {
    public final ClassReference baseClass;
    public final PolymorphicDescriptor descriptor;
    public final List typeArgumentSerializers;

    public ContextualValueSerializer(ClassReference baseClass, KSerializer[] serializers) {
        this.baseClass = baseClass;
        // The list is a view backed by the serializers array, so changes to that array show
        // through it.
        this.typeArgumentSerializers = ArraysKt.asList(serializers);
        // The contextual descriptor is built with no element descriptors.
        SerialDescriptor contextualDescriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.ContextualSerializer", SerialKinds.CONTEXTUAL, new SerialDescriptor[0], new ActionHandler(this, 3));
        this.descriptor = new PolymorphicDescriptor(contextualDescriptor, baseClass);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.a().registerPolymorphic(this.baseClass, this.typeArgumentSerializers);
        AppUtils4.throwSerializerNotFound(this.baseClass);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value fails here, before anything is registered.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.a().registerPolymorphic(this.baseClass, this.typeArgumentSerializers);
        AppUtils4.throwSerializerNotFound(this.baseClass);
        throw null;
    }
}
