/*
 * Base for deserializers that read a structured collection one element at a time into a mutable
 * accumulator and then turn it into the final value. deserialize goes straight to readAll. readAll
 * creates the accumulator, opens the structure and feeds each decoded index to readElement. It
 * calls build once the decoder reports the end.
 */
package com.ixvonix.lib;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return readAll(decoder);
    }

    public abstract Object newAccumulator();

    public abstract int builderStartIndex(Object obj);

    public abstract Iterator collectionIterator(Object obj);

    public abstract int sizeOf(Object obj);

    public abstract void readElement(SerialDecoderInput serialDecoderInput, int i, Object obj, boolean z);

    public abstract Object toBuilder(Object obj);

    public abstract Object build(Object obj);

    public final Object readAll(Decoder decoder) {
        Object obj = newAccumulator();
        int builderStartIndex = builderStartIndex(obj);
        SerialDecoderInput input = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = input.decodeElementIndex(getDescriptor());
            if (index == -1) {
                input.endStructure(getDescriptor());
                return build(obj);
            }
            // Each element index is shifted by builderStartIndex, so with a start of 3 the
            // decoder's index 0 is written at slot 3.
            readElement(input, builderStartIndex + index, obj, true);
        }
    }
}
