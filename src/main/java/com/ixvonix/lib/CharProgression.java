/*
 * Iterable range of chars from first to last with step 1; the constructor normalizes last through
 * the progression helper, and each iterator call returns a fresh CharProgressionIterator.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CharProgression implements Iterable, KMappedMarker {
   public final char first;
   public final char last;
   public final int step;

   public CharProgression(char first, char last) {
      this.first = first;
      this.last = (char)kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, 1);
      this.step = 1;
   }

   @Override
   public final Iterator iterator() {
      return new CharProgressionIterator(this.first, this.last, this.step);
   }
}
