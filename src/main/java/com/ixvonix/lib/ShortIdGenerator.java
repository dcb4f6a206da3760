/*
 * Makes a random 22-character id from a UUID, using URL-safe Base64 of the UUID's 16 bytes plus
 * one copy byte.
 */
package com.ixvonix.lib;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortIdGenerator {
    public static final byte VERSION_BITS;
    public static final byte LOW_NIBBLE_MASK;

    static {
        VERSION_BITS = Byte.parseByte("01110000", 2);
        LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);
    }

    public static String generateShortId() {
        UUID uuid = UUID.randomUUID();
        // 17 bytes: 16 for the UUID's two longs, plus a 17th slot filled below.
        ByteBuffer target = ByteBuffer.wrap(new byte[17]);
        target.putLong(uuid.getMostSignificantBits());
        target.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = target.array();
        // The original first byte is copied to the end. Then its high nibble is replaced with 0111
        // while the low nibble is kept; for example, 0xA3 becomes 0x73.
        byte shift = bytes[0];
        bytes[16] = shift;
        shift = (byte) (shift & ShortIdGenerator.LOW_NIBBLE_MASK | ShortIdGenerator.VERSION_BITS);
        bytes[0] = shift;
        // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING combined. 17 bytes are 136 bits and encode
        // to 23 characters, and the substring keeps the first 22.
        byte[] base64EncodedBytes = Base64.encode(bytes, 11);
        return (new String(base64EncodedBytes, Charset.defaultCharset())).substring(0, 22);
    }
}
