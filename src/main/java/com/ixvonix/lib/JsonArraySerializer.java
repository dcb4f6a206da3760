/*
 * kotlinx.serialization serializer for the JSON array type, treated as a list of JSON elements.
 * Decoding reads the whole list with the element serializer and wraps it. Encoding opens a
 * collection structure sized to the array, writes each element by index and then closes the
 * structure.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonArraySerializer implements KSerializer {

    public final static JsonArraySerializer INSTANCE = new JsonArraySerializer();

    public final static JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SizeValue.checkDecoder(decoder);
        KSerializer elementSerializer = ElementSerializer.INSTANCE;
        // The list serializer reads every element, and the result is wrapped as the array without
        // further checks.
        List elements = (List) (new ElementListSerializer(elementSerializer, 0)).deserialize(decoder);
        return new kotlinx.serialization.json.a(elements);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        kotlinx.serialization.json.a value = (kotlinx.serialization.json.a) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SizeValue.checkEncoder(encoder);
        KSerializer elementSerializer = ElementSerializer.INSTANCE;
        SerialDescriptor elemDesc = elementSerializer.getDescriptor();
        Intrinsics.checkNotNullParameter(elemDesc, "elementDesc");
        // The same collection descriptor both begins and ends the structure, so both calls
        // describe the same shape.
        CollectionDescriptor composer = new CollectionDescriptor(elemDesc, 1);
        int size = value.size();
        // The size given when the collection begins must match the number of elements written. A
        // 3-element array, for example, writes indices 0, 1 and 2.
        CompositeEncoder composite = encoder.w(composer, size);
        Iterator iterator = value.iterator();

        // The loop stops at size, not at hasNext, so the iterator must yield exactly size
        // elements.
        for (int i = 0; i < size; ++i) {
            composite.encodeSerializableElement(composer, i, elementSerializer, iterator.next());
        }

        composite.endStructure(composer);
    }
}
