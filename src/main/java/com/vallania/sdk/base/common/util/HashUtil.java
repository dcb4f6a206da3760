/*
 * Hashes text with SHA-256 and writes the digest as lowercase hex, always 64 characters when it
 * succeeds.
 */
package com.vallania.sdk.base.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Hex SHA-256 of a text (empty on failure).
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static String hash(String text) {
        try {
            // String.valueOf turns a null text into the four letters null, so hash(null) equals
            // the hash of that word.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes positive, so -1 prints as ff rather than
                // a sign-extended value.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
