/*
 * Provides arithmetic over a finite field of size elements built from a primitive polynomial. The
 * constructor fills expTable with successive powers of 2 and logTable with their inverse, and
 * multiply adds logs modulo size - 1. toString prints the polynomial in hex plus the size, e.g.
 * GF(0x13,16) for GF_16.
 */
package com.ixvonix.lib;

public final class GaloisField {
    public static final GaloisField GF_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField GF_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField GF_64 = new GaloisField(67, 64, 1);
    public static final GaloisField GF_16 = new GaloisField(19, 16, 1);
    public static final GaloisField GF_256_ZERO = new GaloisField(285, 256, 0);
    public static final GaloisField GF_256 = new GaloisField(301, 256, 1);
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final PolynomialBase zeroPoly;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        int i = 0;
        while (i < size) {
            this.expTable[i] = x;
            x <<= 1;
            // reduce modulo the primitive polynomial once the value leaves the field
            if (x >= size) {
                // For GF_16 (19), the powers run 1, 2, 4, 8; then 16 >= 16 gives (16 ^ 19) & 15 =
                // 3, so expTable[4] = 3.
                x = (x ^ primitive) & (size + -1);
            }
            int i2 = i + 1;
            i = i2;
        }
        int i3 = 0;
        // Stops at size - 2 because expTable[size - 1] is 1 again and would overwrite logTable[1]
        // = 0.
        while (i3 < size - 1) {
            this.logTable[this.expTable[i3]] = i3++;
        }
        int[] iArr = new int[]{0};
        this.zeroPoly = new PolynomialBase(this, iArr);
    }

    public final int multiply(int a, int b) {
        // Zero has no log, so any zero operand returns 0. Example in GF_16: 2 * 8 adds logs 1 + 3
        // = 4, and expTable[4] = 3.
        if (a != 0) {
            if (b != 0) {
                int[] iArr = this.logTable;
                int i = (iArr[a] + iArr[b]) % (this.size - 1);
                return this.expTable[i];
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GF(0x");
        String str = Integer.toHexString(this.primitive);
        sb.append(str);
        sb.append(',');
        int siz = this.size;
        sb.append(siz);
        sb.append(')');
        return sb.toString();
    }
}
