/*
 * Writes a run of bytes from a caller's array into a BitVector, eight bits per byte, with 5-bit
 * markers and length fields in front of the run and, for mid-size runs, again before byte 31.
 */
package com.ixvonix.lib;

public final class ByteRunEncoder extends ByteSink {

   public final short startIndex;
   public final short length;

   @Override
   public void write(BitVector bits, byte[] bytes) {
      int i = 0;

      for(int count = this.length; i < count; ++i) {
         // Count 40: at i=0 writes 31 then 31 (five bits each); at i=31 writes 31 then 9. Count 70
         // writes 31 then 39 in sixteen bits, once.
         if (i == 0 || i == 31 && count <= 62) {
            bits.appendBits(31, 5);
            int value;
            if (count > 62) {
               value = count - 31;
               bits.appendBits(value, 16);
            } else if (i == 0) {
               value = Math.min(count, 31);
               bits.appendBits(value, 5);
            } else {
               value = count - 31;
               bits.appendBits(value, 5);
            }
         }

         bits.appendBits(bytes[this.startIndex + i], 8);
      }

   }

   @Override
   public String toString() {
      int start = this.startIndex;
      int count = this.length;
      String text = "<" + start + "::" + (start + count - 1) + ">";
      return text;
   }

   public ByteRunEncoder(ByteSink previous, int startIndex, int length) {
      super(previous);
      this.startIndex = (short)startIndex;
      this.length = (short)length;
   }
}
