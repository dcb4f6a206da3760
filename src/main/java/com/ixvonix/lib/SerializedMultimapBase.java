/*
 * Immutable list multimap with custom Java serialization. writeObject writes the default fields
 * and then the multimap contents through a helper; readObject expects a key count followed, for
 * each key, by the key, its value count and its values, so both sides must use the same order.
 * Reading rebuilds the map and the total value count and stores them into fields by reflection.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Objects;

public abstract class SerializedMultimapBase extends ImmutableMultimap implements ListMultimap {
    private static final long serialVersionUID = 0;

    /**
     * Invoked to reconstruct the map and size fields.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();

        int keyCount = stream.readInt();

        // A negative count means a corrupt stream; zero keys is allowed and yields an empty map.
        if (keyCount < 0) {
            throw new InvalidObjectException(StringHelper.concat(keyCount, "Invalid key count "));
        }

        ImmutableMapBuilder builder = ImmutableMapBase.builder();

        int tmpSize = 0;

        for (int index = 0; index < keyCount; index++) {
            Object key = stream.readObject();
            // Null keys and values are rejected with NullPointerException.
            Objects.requireNonNull(key);
            int valueCount = stream.readInt();
            // A key needs at least one value; a count of zero or less is treated as a corrupt
            // stream.
            if (valueCount <= 0) {
                throw new InvalidObjectException(StringHelper.concat(valueCount, "Invalid value count "));
            }

            ArrayBuilder valuesBuilder = ImmutableList.builder();
            for (int i = 0; i < valueCount; i++) {
                Object value = stream.readObject();
                Objects.requireNonNull(value);
                valuesBuilder.add(value);
            }
            ImmutableList valueList = valuesBuilder.build();
            builder.put(key, valueList);
            // Size is the total value count, e.g. two keys with 3 and 1 values give 4.
            tmpSize += valueCount;
        }

        ImmutableMapImpl tmpMap;
        try {
            tmpMap = builder.build();
        } catch (IllegalArgumentException e) {
            // A build failure is reported as a stream-format error, keeping the original exception
            // as its cause.
            throw (InvalidObjectException)
                    new InvalidObjectException(e.getMessage()).initCause(e);
        }

        try {
            ((Field) SerializationFields.mapField.field).set(this, tmpMap);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        try {
            ((Field) SerializationFields.sizeField.field).set(this, tmpSize);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        SerializationUtils.writeMultimap(this, stream);
    }

    public SerializedMultimapBase(ImmutableMapImpl newMap, int newSize) {
        super(newMap, newSize);
    }

    /**
     * Returns the values for the given key, or an empty list if the key has no mappings.
     */
    @Override
    public final ImmutableList get(Object key) {
        ImmutableList list = (ImmutableList) map.get(key);
        return (list == null) ? ImmutableListConstants.EMPTY : list;
    }
}
