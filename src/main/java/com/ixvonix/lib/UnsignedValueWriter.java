/*
 * Writes integers as decimal text read as unsigned, so negative inputs print as their unsigned
 * two's-complement value. The flag only picks whether the text goes to emitUnsigned or emitSigned
 * on the WriterBase.
 */
package com.ixvonix.lib;

public final class UnsignedValueWriter extends WriterBase {
   /**
    * Fixed at construction; picks which emit method receives the text.
    */
   public final boolean unsigned;

   public UnsignedValueWriter(TextSink sink, boolean unsigned) {
      super(sink);
      this.unsigned = unsigned;
   }

   @Override
   public final void writeByte(byte value) {
      if (this.unsigned) {
         // Masking with 255 turns -1 into 255.
         this.emitUnsigned(String.valueOf(value & 255));
      } else {
         this.emitSigned(String.valueOf(value & 255));
      }
   }

   @Override
   public final void writeInt(int value) {
      if (this.unsigned) {
         // Widening to long and masking keeps the low 32 bits, so -1 prints 4294967295.
         this.emitUnsigned(Long.toString(((long)value & 4294967295L), 10));
      } else {
         this.emitSigned(Long.toString(((long)value & 4294967295L), 10));
      }
   }

   @Override
   public final void writeLong(long value) {
      // Zero keeps this default text and skips the conversion.
      String text = "0";
      long quotient;
      char[] digits;
      if (this.unsigned) {
         int pos;
         if (value != 0L) {
            if (value > 0L) {
               text = Long.toString(value, 10);
            } else {
               // Negative values are printed as their unsigned 64-bit decimal form
               quotient = (value >>> 1) / 5L;
               digits = new char[64];
               pos = 63;
               // value >>> 1 then / 5 gives the unsigned value over 10 without overflow; for -1
               // the quotient is 1844674407370955161 and value - 10 * quotient wraps to 5, the
               // last digit of 18446744073709551615.
               digits[63] = Character.forDigit((int)(value - 10L * quotient), 10);

               // The remaining digits come from the now-positive quotient, written right to left
               // into the 64-char buffer.
               for(value = quotient; value > 0L; value /= 10L) {
                  --pos;
                  digits[pos] = Character.forDigit((int)(value % 10L), 10);
               }

               // The text runs from the last written position to the end of the buffer.
               text = new String(digits, pos, 64 - pos);
            }
         }

         this.emitUnsigned(text);
      } else {
         int pos;
         if (value != 0L) {
            if (value > 0L) {
               text = Long.toString(value, 10);
            } else {
               // Same conversion as the unsigned branch; only the emit call below differs.
               quotient = (value >>> 1) / 5L;
               digits = new char[64];
               pos = 63;
               digits[63] = Character.forDigit((int)(value - 10L * quotient), 10);

               for(value = quotient; value > 0L; value /= 10L) {
                  --pos;
                  digits[pos] = Character.forDigit((int)(value % 10L), 10);
               }

               text = new String(digits, pos, 64 - pos);
            }
         }

         this.emitSigned(text);
      }

   }

   @Override
   public final void writeShort(short value) {
      if (this.unsigned) {
         // Masking with 0xffff turns -1 into 65535.
         this.emitUnsigned(String.valueOf(value & '\uffff'));
      } else {
         this.emitSigned(String.valueOf(value & '\uffff'));
      }
   }
}
