/*
 * Holds reader state and two static byte helpers. The state is ready and seen flags, first, last
 * and pending timestamps, a scratch buffer, and an adjuster with offset 0. One helper reads a
 * big-endian int. The other decodes a 33-bit timestamp from 9 bytes without moving the read
 * position.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class PesTimestampReader {
    public boolean isReady;
    public boolean sawHeader;
    public boolean sawTrailer;
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
    /**
     * This is the same value readPts returns for an undecodable timestamp, so it marks "no
     * timestamp yet".
     */
    public long firstPts = -9223372036854775807L;
    public long lastPts = -9223372036854775807L;
    public long pendingPts = -9223372036854775807L;
    public final ParsableByteArray buffer = new ParsableByteArray();

    // Reads a big-endian 32-bit integer at the given offset
    public static int ceLookup(byte[] byteArr, int off) {
        // Example: bytes 01 02 03 04 give 0x01020304; masking with 0xFF keeps negative bytes from
        // sign-extending.
        final int first = (byteArr[off] & 0xFF) << 24;
        final int second = (byteArr[off + 1] & 0xFF) << 16;
        final int third = (byteArr[off + 2] & 0xFF) << 8;
        return first | (second | third | (byteArr[off + 3] & 0xFF));
    }

    // Returns -9223372036854775807L when fewer than 9 bytes remain or the marker bits don't match
    public static long readPts(ParsableByteArray parsableByteArray) {
        int position = parsableByteArray.getPosition();
        if (parsableByteArray.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] byteArr = new byte[9];
        parsableByteArray.readBytes(byteArr, 0, 9);
        // Restoring the position makes this a peek, leaving the caller's parse position unchanged.
        parsableByteArray.setPosition(position);
        byte first = byteArr[0];
        // Marker checks: byte 0 must equal 0x44 under mask 0xC4, bit 2 must be set in bytes 2 and
        // 4, bit 0 in byte 5, and both low bits in byte 8.
        if ((first & 0xc4) == 68) {
            byte third = byteArr[2];
            if ((third & 4) == 4) {
                byte fifth = byteArr[4];
                if ((fifth & 4) == 4 && (byteArr[5] & 1) == 1 && (byteArr[8] & 3) == 3) {
                    long high = first;
                    // Bits assemble as: byte 0 bits 3-5 to 30-32 and bits 0-1 to 28-29, byte 1 to
                    // 20-27, byte 2 bits 3-7 to 15-19 and bits 0-1 to 13-14, byte 3 to 5-12, and
                    // byte 4 bits 3-7 to 0-4, for 33 bits in all.
                    long upper = (high & 3L) << 28 | (0x38L & high) >> 3 << 30 | (byteArr[1] & 0xffL) << 20;
                    long middle = third;
                    return (middle & 3L) << 13 | (upper | (middle & 0xf8L) >> 3 << 15) | (byteArr[3] & 0xffL) << 5 | (fifth & 0xf8L) >> 3;
                }
            }
        }
        return -9223372036854775807L;
    }
}
