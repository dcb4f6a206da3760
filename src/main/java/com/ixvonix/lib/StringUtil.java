package com.ixvonix.lib;

/**
 * Normalizes text passed in from outside, such as the install network of a deep link: trimmed
 * and lower-cased, "" for null.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String normalize(String text) {
        return text == null ? "" : text.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
