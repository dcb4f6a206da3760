/*
 * Joins values with literal text and builds string Bundles of one or two entries. Several methods
 * share the same body under different names. Their parameter lists put the value before the prefix
 * and suffix that surround it.
 */
package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Compiler-outlined string helpers. As in the outlines, the value comes first and the literals
 * after it.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    // paramName only names the value for a null check in the outline.
    public static String concat(Object value, String prefix, String suffix, String paramName) {
        return prefix + value + suffix;
    }

    /**
     * The leading empty string makes this string concatenation, so four nulls give
     * "nullnullnullnull".
     */
    public static String concatFour(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    /**
     * Gives prefix, a, middle, b; e.g. (1, 2, "x=", ", y=") gives "x=1, y=2".
     */
    public static String concatPair(Object a, Object b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String prefixWithInt(Object value, String prefix) {
        return prefix + value;
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Returns the builder unfinished so the caller can keep appending.
     */
    public static StringBuilder buildMessage(Object value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Returns the text of the caller's builder, and the builder keeps the added text.
     */
    public static String appendAndClose(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, String value, String key2, String value2) {
        // Builds on the one-pair version, so when key2 equals key the second value replaces the
        // first.
        Bundle bundle = bundleOf(key, value);
        bundle.putString(key2, value2);
        return bundle;
    }

    /**
     * Gives the same result as bundleOf with the same arguments.
     */
    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle createBundle(String key, String value, String key2, String value2) {
        return bundleOf(key, value, key2, value2);
    }
}
