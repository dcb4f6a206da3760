/*
 * Turns characters into small numeric values in one of two character sets, picked by mode, and
 * packs them in groups of three for an EncodeContext. Mode 0 maps space, digits and lowercase
 * letters to single values, and every other character to a shift value (0, 1 or 2) followed by an
 * offset. Any other mode accepts only space, digits, uppercase letters, '*', '>' and carriage
 * return. encode and finish take their own path only when mode is 1: encode feeds values into a
 * builder and flushes each full group, and finish moves the context index back over characters not
 * yet written. Every other mode defers both methods to TabIndicatorBase.
 */
package com.ixvonix.lib;

public final class CompactTextCodec extends TabIndicatorBase {
    /**
     * Fixed at construction. It selects the character set in encodeChar, and the value 1 also
     * selects the custom encode and finish paths.
     */
    public final int mode;

    public CompactTextCodec(int i) {
        super(9);
        this.mode = i;
    }

    @Override // com.ixvonix.lib.TabIndicatorBase
    public final int getCharWidth() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override // com.ixvonix.lib.TabIndicatorBase
    public final int encodeChar(char c, StringBuilder result) {
        switch (this.mode) {
            case 0:
                if (c == ' ') {
                    result.append((char) 3);
                    return 1;
                } else {
                    if (c >= '0' && c <= '9') {
                        result.append((char) ((c - '0') + 4));
                    } else if (c >= 'a' && c <= 'z') {
                        result.append((char) ((c - 'a') + 14));
                    } else if (c < ' ') {
                        // A control character below space is written as shift 0 followed by the
                        // character's own code.
                        result.append((char) 0);
                        result.append(c);
                        return 2;
                    } else {
                        // Punctuation falls into three ranges that fill consecutive values after
                        // shift 1: '!' gives 0, ':' gives 15 and '[' gives 22.
                        if (c >= '!' && c <= '/') {
                            result.append((char) 1);
                            result.append((char) ((c - '!') + 0));
                        } else if (c >= ':' && c <= '@') {
                            result.append((char) 1);
                            result.append((char) ((c - ':') + 15));
                        } else if (c >= '[' && c <= '_') {
                            result.append((char) 1);
                            result.append((char) ((c - '[') + 22));
                        } else if (c == '`') {
                            result.append((char) 2);
                            result.append((char) ((c - '`') + 0));
                        } else if (c >= 'A' && c <= 'Z') {
                            result.append((char) 2);
                            result.append((char) ((c - 'A') + 1));
                        } else if (c < '{' || c > 127) {
                            // characters above 127 are written as a shift prefix plus the character less 128
                            result.append((char) 1);
                            result.append((char) 30);
                            // Every character below '{' has already been handled by an earlier
                            // branch, so this branch runs only above 127. After the two prefix
                            // values, the recursive call encodes c - 128 and its count is added:
                            // 0xE9 gives 1, 30, then 'i' as 14 + 8 = 22, and returns 3.
                            return 2 + encodeChar((char) (c - 128), result);
                        } else {
                            // '{' through 127 follow shift 2 as the values 27 to 31.
                            result.append((char) 2);
                            result.append((char) ((c - '{') + 27));
                        }
                        return 2;
                    }
                    return 1;
                }
            default:
                // This set has no shifts. The low values 0, 1 and 2 stand for carriage return, '*'
                // and '>', and any character outside the set, lowercase included, throws.
                if (c == ' ') {
                    result.append((char) 3);
                    return 1;
                } else if (c >= '0' && c <= '9') {
                    result.append((char) ((c - '0') + 4));
                    return 1;
                } else if (c >= 'A' && c <= 'Z') {
                    result.append((char) ((c - 'A') + 14));
                    return 1;
                } else if (c == '*') {
                    result.append((char) 1);
                    return 1;
                } else if (c == '>') {
                    result.append((char) 2);
                    return 1;
                } else if (c == '\r') {
                    result.append((char) 0);
                    return 1;
                } else {
                    throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
                }
        }
    }

    @Override // com.ixvonix.lib.TabIndicatorBase
    public void finish(EncodeContext context, StringBuilder result) {
        switch (this.mode) {
            case 1:
                StringBuilder buffer = context.buffer;
                context.truncate(buffer.length());
                // The capacity left in the context's limits after what is already buffered.
                int remainCodeCount = context.limits.size - buffer.length();
                int remainCharCount = result.length();
                // In mode 1 each character yields exactly one value, so the count of values still
                // pending in result equals the number of characters read but not written. The
                // index steps back by that count; for example, two pending values rewind it by 2.
                context.index -= remainCharCount;
                String input = context.input;
                // The 0xFE codeword is written unless the characters left and the capacity left
                // are equal and at most 1. One character with one slot left writes nothing, while
                // one character with two slots writes the codeword.
                if (input.length() - context.offset - context.index > 1 || remainCodeCount > 1 || input.length() - context.offset - context.index != remainCodeCount) {
                    context.writeCodeword('\u00fe');
                }
                if (context.flag < 0) {
                    context.flag = 0;
                }
                return;
            default:
                super.finish(context, result);
                return;
        }
    }

    @Override // com.ixvonix.lib.TabIndicatorBase
    public void encode(EncodeContext context) {
        switch (this.mode) {
            case 1:
                // Collects the values of the current group; its length is checked after every
                // character.
                StringBuilder builder = new StringBuilder();
                while (context.hasMore()) {
                    char nextChar = context.readChar();
                    context.index++;
                    encodeChar(nextChar, builder);
                    // Since each mode-1 character adds one value, this fires after every third
                    // character.
                    if (builder.length() % 3 == 0) {
                        TabIndicatorBase.flushBlock(context, builder);
                        int index = context.index;
                        String str = context.input;
                        // Grouping stops and flag becomes 0 once AdCallback.countChars, counting
                        // over the next 3 positions from the updated index, does not report 3.
                        if (AdCallback.countChars(str, index, 3) != 3) {
                            context.flag = 0;
                            break;
                        }
                    }
                }
                // finish runs both after a break and after the input runs out, and deals with any
                // values still held in builder.
                finish(context, builder);
                return;
            default:
                super.encode(context);
                return;
        }
    }
}
