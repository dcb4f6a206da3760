/*
 * Small stateless static helpers for joining strings and for mapping stored enum values to
 * indexes. The stored value is the ordinal plus one, so subtracting one gives the index. Stored
 * value 3 gives ordinal 2.
 */
package com.ixvonix.lib;

import java.util.HashMap;

/**
 * Compiler-outlined helpers: string building and the helpers of unboxed enums (whose value is the
 * ordinal plus one).
 */
public final class HashCodes {
    /**
     * Static helpers only; no instances.
     */
    private HashCodes() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatPair(String a, Object b) {
        return a + b;
    }

    public static String concatTriple(String a, String b, Object c) {
        return a + b + c;
    }

    /**
     * Writes into the caller's builder and returns the whole text built so far.
     */
    public static String appendAndClose(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * These four methods do the same thing. 0 would give -1, which is not a valid ordinal.
     */
    public static int hash(int value) {
        return value - 1;
    }

    public static int hashCodeOf(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static boolean codesEqual(int a, int b) {
        return a == b;
    }

    // A seed joined to its key.
    public static String hash(String key, String seed) {
        // Key first, then seed, with no separator.
        return key + seed;
    }

    /**
     * A new map with a single entry on each call, raw-typed.
     */
    public static HashMap annotationMap(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }
}
