/*
 * Joins ints, booleans and objects with literal text through StringBuilder; a builder the caller
 * passes in is appended to in place and then turned into a String.
 */
package com.ixvonix.lib;

// Compiler-outlined StringBuilder steps: values first, literals after, the builder last.
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder build(int count, String prefix, String id, String middle, String suffix) {
        // Output order differs from parameter order (prefix, id, middle, count, suffix), e.g. (3,
        // "id ", "7", " has ", " items") gives "id 7 has 3 items".
        return new StringBuilder(prefix).append(id).append(middle).append(count).append(suffix);
    }

    public static String appendIntPair(int a, int b, String first, String second, StringBuilder builder) {
        builder.append(a).append(first).append(b).append(second);
        return builder.toString();
    }

    public static String appendIntWithSuffix(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * A boolean is appended as "true" or "false".
     */
    public static String appendBooleanWithSuffix(StringBuilder builder, boolean value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
