/*
 * A Function1 used as the builder lambda of a kotlinx.serialization class descriptor, where kind
 * chooses what the builder adds. Kind 13 adds a String element "type" and a contextual element
 * "value", the shape of a polymorphic serializer's descriptor. Every other kind, 11 included, adds
 * nothing.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Descriptor builders of two serializers: 11 Unit (no elements); 13 the polymorphic serializer,
 * whose elements are the class name ("type") and the contextual value ("value").
 */
public final class TouchEventInterceptor implements Function1 {
    public final Object serializer;
    public final int kind;

    public TouchEventInterceptor(Object serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 13) {
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
            builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
            // The "value" descriptor gets a kind 11 instance as its builder, so it has no elements
            // of its own. Its CONTEXTUAL kind leaves the element's shape to the concrete class
            // that "type" names.
            builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<value>",
                    SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new TouchEventInterceptor(null, 11)), kotlin.collections.CollectionsKt.emptyList(), false);
        }
        return Unit.INSTANCE;
    }
}
