package com.ixvonix.lib;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Percent-encoding of URL parameter names and values (UTF-8), and its reverse.
 */
public final class UrlEncoding {
    /** Bytes kept as they are: letters, digits and "-._~". */
    public static final Set<Byte> unreservedBytes = new HashSet<>();
    /** Further bytes that may stand unencoded in a parameter: "!$'()*,;:@/?". */
    public static final Set<Byte> safeBytes = new HashSet<>();

    static {
        for (char c = 'a'; c <= 'z'; c++) unreservedBytes.add((byte) c);
        for (char c = 'A'; c <= 'Z'; c++) unreservedBytes.add((byte) c);
        for (char c = '0'; c <= '9'; c++) unreservedBytes.add((byte) c);
        for (char c : "-._~".toCharArray()) unreservedBytes.add((byte) c);
        for (char c : "!$'()*,;:@/?".toCharArray()) safeBytes.add((byte) c);
    }

    private UrlEncoding() {
    }

    /** "%XX" with two upper-case hex digits. */
    public static String percentEncode(byte b) {
        return String.format("%%%02X", b & 0xFF);
    }

    /** Encodes every byte but the unreserved ones; a space becomes "+" when spaceToPlus. */
    public static String encode(String text, boolean spaceToPlus) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            if (unreservedBytes.contains(b)) {
                out.append((char) b);
            } else if (b == ' ' && spaceToPlus) {
                out.append('+');
            } else {
                out.append(percentEncode(b));
            }
        }
        return out.toString();
    }

    /**
     * Decodes text[start, end). Bit 0 of defaults means start 0, bit 1 the text's end and bit 2
     * plusIsSpace false (the values given for those are ignored).
     */
    public static String decode(String text, int start, int end, boolean plusIsSpace, int defaults) {
        if ((defaults & 1) != 0) start = 0;
        if ((defaults & 2) != 0) end = text.length();
        if ((defaults & 4) != 0) plusIsSpace = false;
        StringBuilder out = new StringBuilder();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (c == '%') {
                if (i + 2 >= end) {
                    throw new IllegalArgumentException("Incomplete trailing HEX escape: " + text.substring(i, end) + ", in " + text + " at " + i);
                }
                bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
                continue;
            }
            if (bytes.size() > 0) {
                out.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                bytes.reset();
            }
            out.append(plusIsSpace && c == '+' ? ' ' : c);
        }
        if (bytes.size() > 0) {
            out.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }
        return out.toString();
    }
}
