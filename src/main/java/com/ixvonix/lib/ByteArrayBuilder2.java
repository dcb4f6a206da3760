/*
 * Collects bytes in a buffer that grows by at least doubling, with size counting the valid bytes.
 * build copies exactly those bytes into a new ByteArrayHolder.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

// Growable byte array builder
public final class ByteArrayBuilder2 extends AbstractDoubleBuilder {
    public byte[] buffer;
    public int size;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object build(){
        byte[] arrayCopy = Arrays.copyOf(buffer, size);
        Intrinsics.checkNotNullExpressionValue(arrayCopy, "copyOf(this, newSize)");
        return new ByteArrayHolder(arrayCopy);
    }

    @Override
    public final void ensureCapacity(int newCapacity) {
        if (buffer.length < newCapacity) {
            // The buffer grows to the larger of the request and twice the current length. For
            // example, length 8 with request 10 gives 16, and request 20 gives 20.
            int newLen = buffer.length * 2;
            if (newCapacity < newLen)
                newCapacity = newLen;
            buffer = Arrays.copyOf(buffer, newCapacity);
            Intrinsics.checkNotNullExpressionValue(buffer, "copyOf(this, newSize)");
        }
    }
}
