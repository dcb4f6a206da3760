package com.ixvonix.lib;

/** Aztec symbol sizing. */
public final class AztecUtil {
    /** Error-correction bits: bits * percent / divisor + extra (as bits * 33 / 100 + 11). */
    public static int eccSize(int bits, int percent, int divisor, int extra) {
        return bits * percent / divisor + extra;
    }
}
