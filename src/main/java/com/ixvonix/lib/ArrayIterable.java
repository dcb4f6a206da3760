/*
 * Wraps an array or array-like source as an Iterable and picks the iterator kind from a type code
 * fixed at construction. The cast in iterator() must match that code, so a mismatched pair fails
 * with ClassCastException only when iteration starts, not when the object is built.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterable implements Iterable, KMappedMarker {

  public final int type;
  public final Object array;

  public ArrayIterable(Object obj, int i) {
    this.type = i;
    this.array = obj;
  }

  @Override
  public final Iterator iterator() {
    // Codes: 0 Object[], 1 int[], 2 long[], 3 float[], 4 double[], 5 the Object[] held in a
    // TaskDispatcher3's target, 6 an ElementSource; any other value is treated as an
    // IndexedSource.
    switch (this.type) {
      case 0:
        return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.array);
      case 1: {
        int[] iArr = (int[]) this.array;
        Intrinsics.checkNotNullParameter(iArr, "array");
        return new IntArrayIterator(iArr);
      }
      case 2: {
        long[] jArr = (long[]) this.array;
        Intrinsics.checkNotNullParameter(jArr, "array");
        return new LongArrayIterator(jArr);
      }
      case 3: {
        float[] fArr = (float[]) this.array;
        Intrinsics.checkNotNullParameter(fArr, "array");
        return new ArrayIterator(fArr);
      }
      case 4: {
        double[] dArr = (double[]) this.array;
        Intrinsics.checkNotNullParameter(dArr, "array");
        return new ArrayIterator(dArr);
      }
      case 5:
        return new WrappedIterator(
            kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) ((TaskDispatcher3) this.array).target));
      case 6:
        return new ElementSourceIterator((ElementSource) this.array);
      default:
        return new ArrayIterator((IndexedSource) this.array);
    }
  }
}
