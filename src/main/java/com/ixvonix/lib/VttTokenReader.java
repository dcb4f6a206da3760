package com.ixvonix.lib;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.regex.Pattern;

public final class VttTokenReader {
    /**
     * Group 1 captures the quoted name, so [voice="narrator"] yields narrator. An empty name
     * between the quotes also matches.
     */
    public static final Pattern VOICE_PATTERN =
            Pattern.compile("\\[voice=\"([^\"]*)\"\\]");

    /**
     * Group 1 is the number and group 2 the unit: "1.5em" gives "1.5" and "em", ".5px" matches,
     * while "5." or "10pt" do not.
     */
    public static final Pattern SIZE_PATTERN =
            Pattern.compile(
                    "^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$"
            );

    public final ParsableByteArray byteArray =
            new ParsableByteArray();

    public final StringBuilder builder =
            new StringBuilder();

    public static String readToken(
            ParsableByteArray input,
            StringBuilder builder
    ) {
        // The caller's builder is cleared first, so reusing it never leaks an earlier token.
        builder.setLength(0);

        int start =
                input.getPosition();

        int limit =
                input.limit();

        boolean stop = false;

        // Each byte is read as one char, so any non-ASCII byte ends the token.
        while (start < limit && !stop) {
            char ch =
                    (char) input.getData()[start];

            if ((ch < 'A' || ch > 'Z') &&
                    (ch < 'a' || ch > 'z') &&
                    (ch < '0' || ch > '9') &&
                    ch != '#' &&
                    ch != '-' &&
                    ch != '.' &&
                    ch != '_') {
                stop = true;
            } else {
                start++;
                builder.append(ch);
            }
        }

        // The position advances by exactly the accepted bytes. For "font-size:" nine bytes are
        // consumed, leaving ':' as the next byte.
        input.skipBytes(
                start - input.getPosition()
        );

        return builder.toString();
    }

    public static String readTokenOrChar(
            ParsableByteArray input,
            StringBuilder builder
    ) {
        skipWhitespaceAndComments(input);

        // Null means only whitespace and comments remained.
        if (input.bytesLeft() == 0) {
            return null;
        }

        String token =
                readToken(input, builder);

        // An empty token means the next byte is not an identifier character, so that byte alone is
        // consumed and returned, for example "{".
        return "".equals(token)
                ? "" + (char) input.readUnsignedByte()
                : token;
    }

    public static void skipWhitespaceAndComments(
            ParsableByteArray input
    ) {
        boolean done = false;

        while (input.bytesLeft() > 0 && !done) {
            int position =
                    input.getPosition();

            char ch =
                    (char) input.getData()[position];

            // Only these five whitespace bytes are skipped; each skip repeats the loop to test the
            // next byte.
            if (ch == '\t' ||
                    ch == '\n' ||
                    ch == '\f' ||
                    ch == '\r' ||
                    ch == ' ') {
                input.skipBytes(1);
                continue;
            }

            int position2 =
                    input.getPosition();

            int limit =
                    input.limit();

            byte[] buffer =
                    input.getData();

            // A comment opener needs two bytes left, so a lone trailing '/' ends the skip instead.
            if (position2 + 2 <= limit &&
                    buffer[position2] == '/' &&
                    buffer[position2 + 1] == '*') {
                int idx = position2 + 2;

                // An unterminated comment runs to the end of the data.
                while (idx + 1 < limit) {
                    char c1 =
                            (char) buffer[idx];

                    char c2 =
                            (char) buffer[idx + 1];

                    if (c1 == '*' && c2 == '/') {
                        limit = idx + 2;
                        break;
                    }

                    idx++;
                }

                input.skipBytes(
                        limit - input.getPosition()
                );
            } else {
                // The loop ends at the first byte that is neither whitespace nor a comment start,
                // leaving the position on that byte.
                done = true;
            }
        }
    }
}
