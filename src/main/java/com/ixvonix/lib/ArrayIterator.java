/*
 * Iterates read-only over one of several backing stores: a ReadOnlyList, a primitive or object
 * array, or a ReversedBuffer. kind decides how object is cast in every method. index is the shared
 * cursor: for lists and arrays it counts up from 0, and for a ReversedBuffer it counts down from
 * the buffer size. Byte, int, long and short arrays yield UnsignedByte, UnsignedInt, UnsignedLong
 * and UnsignedShort wrappers, while double and float values are boxed. remove always throws, so
 * the backing data is never changed through this iterator.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ArrayIterator implements Iterator, KMappedMarker {

    public final Object object;
    /**
     * Kind codes are 0 for ReadOnlyList, 1 for double[], 2 for float[], 3 for Object[], 4 for
     * ReversedBuffer, 5 for byte[], 6 for int[], 7 for long[], and any other value for short[]. If
     * object does not match its kind, the first call fails with ClassCastException.
     */
    public final int kind;
    public int index;

    /**
     * This constructor takes object and kind as given. The typed constructors below null-check the
     * array and fix the kind themselves.
     */
    public ArrayIterator(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return index < ((ReadOnlyList)object).size();
            case 1:
                return index < ((double[])object).length;
            case 2:
                return index < ((float[])object).length;
            case 3:
                return index < ((Object[])object).length;
            case 4:
                // A ReversedBuffer cursor counts down, so iteration ends once index reaches 0.
                return index > 0;
            case 5:
                return index < ((byte[])object).length;
            case 6:
                return index < ((int[])object).length;
            case 7:
                return index < ((long[])object).length;
            default:
                return index < ((short[])object).length;
        }
    }

    @Override
    public final Object next() {
        int current;
        int i;
        switch (kind) {
        case 0:
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            current = index++;
            return ((ReadOnlyList)object).get(current);
        case 1:
            double[] d = (double[]) object;
            // For kinds 1 to 3 the index is advanced first and stepped back if the read overflows.
            // A failed next therefore leaves the cursor where it was and rethrows as
            // NoSuchElementException.
            try {
                i = index;
                index = i + 1;
                return (Double) d[i];
            } catch (ArrayIndexOutOfBoundsException e) {
                --index;
                throw new NoSuchElementException(e.getMessage());
            }
        case 2:
            float[] f = (float[]) object;
            try {
                i = index;
                index = i + 1;
                return (Float) f[i];
            } catch (ArrayIndexOutOfBoundsException e) {
                --index;
                throw new NoSuchElementException(e.getMessage());
            }
        case 3:
            Object[] a = (Object[]) object;
            try {
                i = index;
                index = i + 1;
                return a[i];
            } catch (ArrayIndexOutOfBoundsException e) {
                --index;
                throw new NoSuchElementException(e.getMessage());
            }
        case 4:
            // Walks the buffer backwards from its last element
            current = index--;
            // With size 3, index starts at 3 and the calls read elements[0], elements[1] and
            // elements[2] as index falls to 2, 1 and 0. No bounds check is made here, so callers
            // rely on hasNext to stop.
            i = ((ReversedBuffer) object).size - current;
            return ((ReversedBuffer) object).elements[i];
        case 5:
            i = index;
            byte[] b = (byte[]) object;
            // Kinds 5 to 8 check the bound before advancing, so a failed call leaves index
            // unchanged and reports the rejected index as the exception message.
            if (i >= b.length) {
                String indexStr = String.valueOf(index);
                throw new NoSuchElementException(indexStr);
            } else {
                index = i + 1;
                byte next = b[i];
                // Each element is returned wrapped, not as a boxed signed byte.
                return (Object)(new UnsignedByte(next));
            }
        case 6:
            i = index;
            int[] in = (int[]) object;
            if (i >= in.length) {
                String indexStr = String.valueOf(index);
                throw new NoSuchElementException(indexStr);
            } else {
                index = i + 1;
                int next = in[i];
                return (Object)(new UnsignedInt(next));
            }
        case 7:
            i = index;
            long[] l = (long[]) object;
            if (i >= l.length) {
                String indexStr = String.valueOf(index);
                throw new NoSuchElementException(indexStr);
            } else {
                index = i + 1;
                long next = l[i];
                return (Object)(new UnsignedLong(next));
            }
        default:
            i = index;
            short[] s = (short[]) object;
            if (i >= s.length) {
                String indexStr = String.valueOf(index);
                throw new NoSuchElementException(indexStr);
            } else {
                index = i + 1;
                short next = s[i];
                return (Object)(new UnsignedShort(next));
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
                // Every kind, including unknown ones, falls through to the same exception.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ArrayIterator(Object[] array) {
        super();
        kind = 3;
        Intrinsics.checkNotNullParameter(array, "array");
        object = (Object)array;
    }

    public ArrayIterator(float[] array) {
        super();
        kind = 2;
        Intrinsics.checkNotNullParameter(array, "array");
        object = (Object)array;
    }

    public ArrayIterator(double[] array) {
        super();
        kind = 1;
        Intrinsics.checkNotNullParameter(array, "array");
        object = (Object)array;
    }

    public ArrayIterator(ReversedBuffer reversedBuffer) {
        super();
        kind = 4;
        object = (Object)reversedBuffer;
        // Starting at size means the first next reads elements[0], because size minus index is 0.
        index = reversedBuffer.size;
    }
}
