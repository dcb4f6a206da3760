/*
 * Static helpers: string concatenation, builder helpers that append and return the text, int
 * conversions that subtract one, a barcode format lookup, a linear blend, a one-entry map and the
 * start of a JSON array field.
 */
package com.ixvonix.lib;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Compiler-made helpers (outlined string building and the helpers of unboxed enums, whose value
 * is the ordinal plus one), shared by unrelated callers.
 */
public final class DimensionType {
    /**
     * Entries are indexed by format minus one, so its seventeen names answer formats 1 to 17.
     */
    private static final String[] BARCODE_FORMATS = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"};

    private DimensionType() {
    }

    public static String join(Object a, String separator, Object b) {
        return a + separator + b;
    }

    public static String appendLine(String text, String line) {
        return text + line;
    }

    public static StringBuilder append(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c);
    }

    public static String finishToString(StringBuilder builder) {
        // Closes a parenthesised text by appending ')' before returning it.
        return builder.append(')').toString();
    }

    public static String finishToString(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String buildMessage(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String sign(String prefix, String value) {
        return prefix + value;
    }

    /**
     * Maps a one-based value to a zero-based index: 3 gives 2, and 0 gives -1.
     */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int hashOf(int value) {
        return value - 1;
    }

    public static int hash(int value) {
        return value - 1;
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }

    // Firebase heartbeat: the log type is the code's ordinal.
    public static int toLogType(int value) {
        return value - 1;
    }

    /**
     * Format 12 reads index 11, "QR_CODE"; a format below 1 or above 17 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String nameOf(int format) {
        return BARCODE_FORMATS[format - 1];
    }

    public static String toFormatName(int format) {
        return BARCODE_FORMATS[format - 1];
    }

    /**
     * The difference of a and b is scaled and then shifted: a 10, b 4, factor 0.5 and offset 1
     * give 4.
     */
    public static float blend(float a, float b, float factor, float offset) {
        return (a - b) * factor + offset;
    }

    /**
     * A new HashMap with exactly one entry, the type mapped to the annotation.
     */
    public static HashMap annotationMap(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    /**
     * The array is left open: the caller writes each element taken from the returned iterator and
     * must then call writeEndArray itself.
     */
    public static Iterator writeArrayField(JsonGenerator generator, String name, List list) throws IOException {
        generator.writeFieldName(name);
        generator.writeStartArray();
        return list.iterator();
    }
}
