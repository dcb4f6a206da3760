/*
 * A single class that plays several unrelated roles, chosen by the constructor and recorded in
 * kind. Kind 0 reads MP4 stsz sample sizes for ExoPlayer, kind 1 is a sliding window of doubles
 * with a weighted average, kind 2 writes bits into a ByteBuffer, kind 3 is a two-dimensional byte
 * grid, and kind 4 wraps a SparseArray. The shared fields data, fixedSize and count change meaning
 * with the kind. The methods that cast data work only for the kind whose type they cast to, and on
 * any other kind they throw ClassCastException.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;

public final class SampleSizeTable implements SampleSizeReader {
   /**
    * Holds a ParsableByteArray, double[], ByteBuffer, byte[][] or SparseArray, depending on the
    * kind.
    */
   public Object data;
   /**
    * Fixed sample size or -1 (kind 0), index of the oldest value (kind 1), start position in the
    * buffer (kind 2), or grid width (kind 3).
    */
   public int fixedSize;
   /**
    * Sample count (kind 0), index of the newest value (kind 1), bits written so far (kind 2), or
    * grid height (kind 3).
    */
   public int count;
   public final int kind;

   // Linearly weighted average of the stored values; the newest value gets the largest weight.
   public static double computeWeight(SampleSizeTable table) {
      double total = 0.0D;
      int span = table.count - table.fixedSize;
      int inclusionCount = span + 1;
      if (inclusionCount < 1) {
         throw new IllegalArgumentException("inclusionCount cannot be less than 1.");
      } else if (inclusionCount > table.count - table.fixedSize + 1) {
         throw new IllegalArgumentException("inclusionCount cannot be greater than the inserted value count.");
      } else {
         double weightSum = 0.0D;

         // Weights 1 to n sum to n(n+1)/2. For example, three stored values give 6, so the newest
         // counts 3/6, the next 2/6 and the oldest 1/6.
         for (int weight = 1; weight <= inclusionCount; ++weight) {
            weightSum += (double) weight;
         }

         int index = table.count;
         int last = index - span;
         if (last <= index) {
            while (true) {
               // Walks from the newest index down to fixedSize, lowering the weight by one at each
               // step.
               total += (double) inclusionCount / weightSum * ((double[]) table.data)[index];
               --inclusionCount;
               if (index == last) {
                  break;
               }

               --index;
            }
         }

         return total;
      }
   }

   public void addValue(double value) {
      int newest = this.count;
      int oldest = this.fixedSize;
      // Keeps at most five values by dropping the oldest one.
      if (newest - oldest + 1 == 5) {
         oldest++;
         this.fixedSize = oldest;
      }

      double[] values = (double[]) this.data;
      // When the newest value sits in the last slot, the live window is copied to the start of an
      // array twice as long and the indices are rebased. For example, with length 16, fixedSize 12
      // after the drop and count 15, four values move to slots 0 to 3, giving fixedSize 0 and
      // count 3. The new value then goes into slot 4.
      if (newest == values.length - 1) {
         double[] grown = new double[values.length * 2];
         int start = this.fixedSize;
         int span = newest - start;
         System.arraycopy(values, start, grown, 0, span + 1);
         this.data = grown;
         this.fixedSize = 0;
         this.count = span;
      }

      int next = this.count + 1;
      this.count = next;
      // On the first insert count goes from -1 to 0, and fixedSize is set to 0 so the window
      // starts at that slot.
      if (next == 0) {
         this.fixedSize = next;
      }

      ((double[]) this.data)[next] = value;
   }

   public byte getByte(int x, int y) {
      // The grid is indexed row (y) first, then column (x).
      return ((byte[][]) this.data)[y][x];
   }

   @Override
   public int getFixedSampleSize() {
      return this.fixedSize;
   }

   @Override
   public int getSampleCount() {
      return this.count;
   }

   @Override
   public int readNextSampleSize() {
      int size = this.fixedSize;
      // A fixedSize of -1 means the sizes vary, so each call reads the next unsigned int from the
      // stsz data. Otherwise every sample has the fixed size.
      return size == -1 ? ((ParsableByteArray) this.data).readUnsignedIntToInt() : size;
   }

   public void setByte(int x, int y, int value) {
      ((byte[][]) this.data)[y][x] = (byte) value;
   }

   public void setBit(int x, int y, boolean value) {
      ((byte[][]) this.data)[y][x] = (byte) (value ? 1 : 0);
   }

   @Override
   public String toString() {
      switch (this.kind) {
      case 3:
         // Each cell becomes two characters: " 1", " 0", or two spaces for any other value. Each
         // row ends with a newline, and the capacity is sized for that.
         StringBuilder builder = new StringBuilder(this.fixedSize * 2 * this.count + 2);

         for (int row = 0; row < this.count; ++row) {
            byte[] cells = ((byte[][]) this.data)[row];

            int column;
            for (column = 0; column < this.fixedSize; ++column) {
               byte cell = cells[column];
               if (cell != 0) {
                  if (cell != 1) {
                     builder.append("  ");
                  } else {
                     builder.append(" 1");
                  }
               } else {
                  builder.append(" 0");
               }
            }

            builder.append('\n');
         }

         String text = builder.toString();
         return text;
      default:
         return super.toString();
      }
   }

   // Writes the low numBits of value at the current bit offset, most significant bit first.
   public void writeBits(int value, int numBits) {
      int bitOffset = this.count;
      int freeBits = 8 - bitOffset % 8;
      // When the bits fit in the current byte, they are shifted to sit just below the bits already
      // used there and added in. For example, at bit offset 3 (5 bits free), writing value 5 with
      // 3 bits adds 5 << 2 = 20. Adding assumes those target bits are still zero.
      if (numBits <= freeBits) {
         ByteBuffer buffer = (ByteBuffer) this.data;
         int current = buffer.get(this.fixedSize + bitOffset / 8);
         // Converts the signed byte to the range 0 to 255 for the arithmetic, and back to a signed
         // value before it is stored.
         if (current < 0) {
            current += 256;
         }

         current += value << freeBits - numBits;
         if (current > 127) {
            current += -256;
         }

         ByteBuffer target = (ByteBuffer) this.data;
         target.put(this.fixedSize + this.count / 8, (byte) current);
         this.count += numBits;
      } else {
         // Otherwise the high part fills the current byte and a second call writes the low
         // remaining bits. For example, 10 bits with 5 free writes the top 5 bits, then the low 5.
         int remaining = numBits - freeBits;
         this.writeBits(value >> remaining, freeBits);
         this.writeBits(value & (1 << remaining) - 1, remaining);
      }

      ByteBuffer buffer = (ByteBuffer) this.data;
      int start = this.fixedSize;
      int bits = this.count;
      int partialByte;
      if (bits % 8 > 0) {
         partialByte = 1;
      } else {
         partialByte = 0;
      }

      // Leaves the buffer position just past the last byte written, counting a partly filled byte
      // as used.
      buffer.position(start + bits / 8 + partialByte);
   }

   public SampleSizeTable(SampleSizeAtom atom, Format format) {
      super();
      this.kind = 0;
      ParsableByteArray atomData = atom.data;
      this.data = atomData;
      // Offset 12 skips the stsz atom's size, type and version/flags fields; the sample size and
      // then the sample count follow.
      atomData.setPosition(12);
      int sampleSize = atomData.readUnsignedIntToInt();
      String mimeType = format.sampleMimeType;
      if ("audio/raw".equals(mimeType)) {
         int pcmFrameSize = Util.getPcmFrameSize(format.pcmEncoding, format.channelCount);
         // For raw PCM audio, a zero size or one that is not a multiple of the frame size is
         // logged and replaced by the frame size.
         if (sampleSize == 0 || sampleSize % pcmFrameSize != 0) {
            StringBuilder message = new StringBuilder();
            message.append("Audio sample size mismatch. stsd sample size: ");
            message.append(pcmFrameSize);
            message.append(", stsz sample size: ");
            message.append(sampleSize);
            Log.w("AtomParsers", message.toString());
            sampleSize = pcmFrameSize;
         }
      }

      int fixed;
      if (sampleSize == 0) {
         // A size of 0 in stsz means a per-sample size table follows, and -1 marks that case for
         // readNextSampleSize.
         fixed = -1;
      } else {
         fixed = sampleSize;
      }

      this.fixedSize = fixed;
      this.count = atomData.readUnsignedIntToInt();
   }

   public SampleSizeTable(int width, int height) {
      super();
      this.kind = 3;
      // Allocates height rows of width bytes each, all starting at zero.
      this.data = (byte[][]) Array.newInstance(Byte.TYPE, new int[]{height, width});
      this.fixedSize = width;
      this.count = height;
   }

   public SampleSizeTable(int fixedSize, int count, SparseArray data) {
      super();
      this.kind = 4;
      this.fixedSize = fixedSize;
      this.count = count;
      this.data = data;
   }

   public SampleSizeTable(ByteBuffer buffer) {
      super();
      this.kind = 2;
      this.count = 0;
      this.data = buffer;
      // fixedSize records the buffer's starting position, so bit offsets are counted from there
      // and not from 0.
      this.fixedSize = buffer.position();
   }

   public SampleSizeTable() {
      super();
      this.kind = 1;
      this.data = new double[16];
      // Both indices at -1 mark an empty window, and the first addValue moves both to 0.
      this.fixedSize = -1;
      this.count = -1;
   }
}
