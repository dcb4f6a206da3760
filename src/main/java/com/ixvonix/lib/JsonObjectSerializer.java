/*
 * kotlinx.serialization serializer for JsonObject that reads and writes the object as a map
 * through the map serializer built from ElementSerializer, and reports JsonObjectDescriptor as its
 * descriptor.
 */
package com.ixvonix.lib;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer INSTANCE;

    public static final JsonObjectDescriptor descriptor;

    static {
        INSTANCE = new JsonObjectSerializer();
        descriptor = JsonObjectDescriptor.INSTANCE;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The returned JSON decoder is discarded; the call is there because it throws when the
        // decoder does not belong to a JSON format.
        kotlinx.serialization.json.JsonElementSerializersKt.asJsonDecoder(decoder);
        // Values are decoded with ElementSerializer and the finished map is wrapped in a new
        // JsonObject.
        Map map = (Map) SerializerFactory.mapSerializerOf(ElementSerializer.INSTANCE).deserialize(decoder);
        return new JsonObject(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject jsonObject = (JsonObject) obj;
        // A null value throws before anything is written.
        Intrinsics.checkNotNullParameter(jsonObject, "value");
        kotlinx.serialization.json.JsonElementSerializersKt.asJsonEncoder(encoder);
        // JsonObject implements Map, so it is handed straight to the same map serializer used for
        // reading.
        SerializerFactory.mapSerializerOf(ElementSerializer.INSTANCE).serialize(encoder, jsonObject);
    }
}
