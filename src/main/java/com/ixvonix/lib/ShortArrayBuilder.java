/*
 * Growable short buffer where size counts the filled entries and toArray returns a copy trimmed to
 * that size.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayBuilder extends AbstractDoubleBuilder {
   public short[] buffer;
   public int size;

   @Override
   public Object toArray() {
      // Being a copy, the returned array never sees later writes to buffer.
      short[] result = Arrays.copyOf(this.buffer, this.size);
      Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
      return result;
   }

   @Override
   public void ensureCapacity(int requiredCapacity) {
      // Grows to double the length, or to requiredCapacity when that is larger: length 8 needing
      // 10 gives 16, needing 20 gives 20. An empty buffer always grows to exactly the required
      // size.
      if (this.buffer.length < requiredCapacity) {
         int newSize = this.buffer.length * 2;
         if (requiredCapacity >= newSize) {
            newSize = requiredCapacity;
         }

         short[] grown = Arrays.copyOf(this.buffer, newSize);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
         this.buffer = grown;
      }
   }

   @Override
   public int getSize() {
      return this.size;
   }
}
