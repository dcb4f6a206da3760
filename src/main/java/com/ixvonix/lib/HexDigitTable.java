package com.ixvonix.lib;

import java.util.Arrays;

// Maps ASCII digits and letters to their base-36 values; every other character maps to -1.
public abstract class HexDigitTable {

    public static final byte[] DIGIT_VALUES = new byte[128];

    static {
        // Entries not filled below stay -1, and callers must check for it. Characters at 128 or
        // above fall outside the array.
        Arrays.fill(DIGIT_VALUES, (byte) -1);
        for (int i = 0; i < 10; i++) {
            // 48 is '0', so '0' to '9' map to 0 to 9.
            DIGIT_VALUES[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            // 65 is 'A' and 97 is 'a', so both cases map to 10 to 35.
            DIGIT_VALUES[i2 + 65] = (byte) (i2 + 10);
            DIGIT_VALUES[i2 + 97] = (byte) (i2 + 10);
        }
    }
}
