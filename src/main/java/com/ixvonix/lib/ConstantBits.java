/*
 * Turns two strings into one string of printable characters by XORing them position by position.
 * Given the matching per-position quotients, it rebuilds the first string from that output.
 * Shorter inputs are padded with spaces, so the output is as long as the longer input. mask16 and
 * mask4 are ready-made quotient lists.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ConstantBits {
    public static final ArrayList mask16 = new ArrayList(
        Arrays.asList(
            1,
            0,
            0,
            0,
            0,
            1,
            0,
            0,
            0,
            1,
            0,
            0,
            0,
            1,
            0,
            0
        )
    );
    public static final ArrayList mask4 = new ArrayList(Arrays.asList(1, 1, 1, 1));

    // XOR-combines two strings into printable characters; with given quotients the operation is reversed
    public static StringListHolder diffEncode(String key, String value, ArrayList masks) {
        int max = Math.max(key.length(), value.length());
        StringBuilder key2 = new StringBuilder(max);
        List encode = masks != null ? masks : new ArrayList();
        for (int i = 0; i < max; i++) {
            int key1 = i < key.length() ? key.charAt(i) : 32;
            char val = i < value.length() ? value.charAt(i) : ' ';
            // Encoding example: key 'A' (65) XOR value 'b' (98) is 35, so 35 / 95 = 0 is the
            // quotient and 35 % 95 + 32 = 67 emits 'C'. Decoding 'C' with quotient 0 gives 67 - 32
            // = 35, and 35 ^ 98 = 65 restores 'A'.
            if (masks == null) {
                int ot2 = key1 ^ val;
                int r = ot2 / 95;
                key2.append((char) (ot2 % 95 + 32));
                encode.add(Integer.valueOf(r));
            } else {
                key1 -= 32;
                // Needs a quotient for every position up to the longer length; a shorter masks
                // list throws IndexOutOfBoundsException.
                key2.append((char) ((((Integer) encode.get(i)).intValue() * 95 + key1) ^ val));
            }
        }
        String str = key2.toString();
        StringListHolder holder = new StringListHolder();
        holder.value = str;
        return holder;
    }
}
