/*
 * Abstract random source that builds bounded int and long draws solely on the abstract nextInt and
 * nextBits. Bounds are half-open: from is included and until is excluded. Both bounded methods
 * throw IllegalArgumentException when until is not above from.
 */
package com.ixvonix.lib;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class RandomBase {
   public static final Random.Default defaultSource = Random.Default;
   public static final Random implementation;

   static {
      // The platform's source, whichever the SDK level picks.
      implementation = Random.Default;
   }

   public int nextInt(int from, int until) {
      if (until <= from) {
         String message = RandomKt.boundsErrorMessage(from, until);
         throw new IllegalArgumentException(message.toString());
      }
      // When from is Integer.MIN_VALUE and until is 0, range wraps to Integer.MIN_VALUE, which the
      // power-of-two test below accepts. nextBits(31) then gives 0 to 2^31−1, covering the span
      // exactly.
      int range = until - from;
      if (range <= 0 && range != Integer.MIN_VALUE) {
         // range overflowed: draw until the value falls inside the bounds
         int value;
         do {
            value = this.nextInt();
         } while (from > value || value >= until);
         return value;
      }
      int offset;
      // A power of two has one bit set, so range 8 needs nextBits(3). Other ranges use rejection:
      // a 31-bit draw is rejected when it lies in the final partial block of size range, where the
      // sum overflows. This keeps every offset equally likely.
      if ((-range & range) == range) {
         offset = this.nextBits(31 - Integer.numberOfLeadingZeros(range));
      } else {
         int value;
         do {
            value = this.nextInt() >>> 1;
            offset = value % range;
         } while (range - 1 + (value - offset) < 0);
      }
      return from + offset;
   }

   public long nextLong() {
      return ((long) this.nextInt() << 32) + this.nextInt();
   }

   public long nextLong(long until) {
      return this.nextLong(0L, until);
   }

   public long nextLong(long from, long until) {
      if (until <= from) {
         String message = RandomKt.boundsErrorMessage(from, until);
         throw new IllegalArgumentException(message.toString());
      }
      long range = until - from;
      if (range > 0L) {
         long offset;
         if ((-range & range) == range) {
            int low = (int) range;
            int high = (int) (range >>> 32);
            int bits;
            // For power-of-two long ranges, a range below 2^32 uses low bits only, and exactly
            // 2^32 takes one full unsigned int. Larger ranges like 2^40 take nextBits(8) shifted
            // up by 32 plus an unsigned int.
            if (low != 0) {
               bits = this.nextBits(31 - Integer.numberOfLeadingZeros(low));
               offset = bits & 0xffffffffL;
            } else if (high != 1) {
               offset = ((long) this.nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (this.nextInt() & 0xffffffffL);
            } else {
               bits = this.nextInt();
               offset = bits & 0xffffffffL;
            }
         } else {
            long value;
            do {
               value = this.nextLong() >>> 1;
               offset = value % range;
            } while (range - 1L + (value - offset) < 0L);
         }
         return from + offset;
      }
      // range overflowed: draw until the value falls inside the bounds
      long value;
      do {
         value = this.nextLong();
      } while (from > value || value >= until);
      return value;
   }

   public abstract int nextBits(int bitCount);

   public abstract int nextInt();
}
