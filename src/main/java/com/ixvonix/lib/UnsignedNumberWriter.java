/*
 * Encodes integers as unsigned decimal text. Each value is stored as an unquoted literal under
 * this encoder's name in the parent writer. Byte, short and int are masked to their unsigned
 * range, and long uses a digit loop without overflow.
 */
package com.ixvonix.lib;

import kotlinx.serialization.modules.SerializersModule;

public final class UnsignedNumberWriter extends AbstractValueEncoder {

    public final JsonElementWriter writer;
    public final String name;
    public final SerializersModule timeout;

    public UnsignedNumberWriter(JsonElementWriter parent, String str) {
        this.writer = parent;
        this.name = str;
        this.timeout = parent.format.registry;
    }

    @Override
    public final void encodeByte(byte b) {
        // Masking maps a byte of -1 to 255.
        writeString(String.valueOf(b & 255));
    }

    @Override
    public final void encodeShort(short s) {
        writeString(String.valueOf(s & 65535));
    }

    @Override
    public final void encodeInt(int i) {
        // Widening and masking map an int of -1 to 4294967295.
        writeString(Long.toString(((long) i) & 4294967295L, 10));
    }

    // Formats the value as an unsigned decimal number.
    @Override
    public final void encodeLong(long j) {
        String string;
        if (j == 0) {
            string = "0";
        } else if (j > 0) {
            string = Long.toString(j, 10);
        } else {
            char[] cArr = new char[64];
            int i = 63;
            long j2 = 10;
            // Shifting right by one unsigned and dividing by 5 equals an unsigned divide by 10.
            // For j = -1 this gives 1844674407370955161.
            long j3 = (j >>> 1) / 5;
            // Wrapping multiplication still leaves the last digit, 0 to 9. For j = -1 it is
            // 18446744073709551615 minus 18446744073709551610, which is 5.
            char depth = Character.forDigit((int) (j - (j3 * j2)), 10);
            cArr[63] = depth;
            while (j3 > 0) {
                i--;
                cArr[i] = Character.forDigit((int) (j3 % j2), 10);
                j3 /= j2;
            }
            int i2 = 64;

            // Counts the digits written from index i to 63, at most 20 for an unsigned long.
            int capacity = i2 - i;
            string = new String(cArr, i, capacity);
        }
        writeString(string);
    }

    @Override
    public final SerializersModule getSerializerRegistry() {
        return this.timeout;
    }

    // Stores the text as an unquoted literal under this encoder's name.
    public final void writeString(String str) {
        RawJsonContent rawJsonContent = new RawJsonContent(str, false);
        this.writer.putElement(this.name, rawJsonContent);
    }
}
