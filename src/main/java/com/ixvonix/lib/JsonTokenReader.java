/*
 * Abstract token reader whose readDouble and readBoolean coerce the current token into a number or
 * a flag, falling back to 0.0 or false rather than throwing for unhandled token types. Both
 * helpers cast this to JsonTreeReader and read its currentToken, so they work only on that
 * subclass; any other subclass gets a ClassCastException. Type 6 goes through getStringValue and
 * is parsed from trimmed text, and type 9 always gives 1.0 or true.
 */
package com.ixvonix.lib;

import java.io.Closeable;

public abstract class JsonTokenReader implements Closeable {
    public int depth;

    public abstract double getDoubleValue();

    public abstract int getIntToken() throws JsonReadException;

    public abstract long getLongToken();

    public abstract long getLongValue();

    public abstract JsonTreeReader readValue() throws NumberParseException;

    public abstract String getText();

    public abstract JsonParser getParser();

    public abstract String getName();

    public abstract String getStringValue();

    public abstract int getIntValue() throws JsonReadException;

    public abstract JsonToken getToken();

    public final double readDouble() {
        JsonTreeReader reader = (JsonTreeReader) this;
        double result = 0.0;
        // A null current token leaves the default 0.0.
        JsonToken token = reader.currentToken;

        if (token != null) {
            switch (token.type) {
                case 6: {
                    String text = reader.getStringValue();

                    // A null string, the literal "null", or text that trims to empty all keep 0.0.
                    if ("null".equals(text) || text == null) {
                        break;
                    }
                    String trimmed = text.trim();
                    if (trimmed.length() == 0) {
                        break;
                    }
                    try {
                        // e.g. " 2.5 " trims to "2.5" and yields 2.5.
                        result = NumberUtils.parseDouble(trimmed);
                    } catch (NumberFormatException e) {
                        // unparsable text keeps the default value
                    }
                    break;
                }

                // Types 7 and 8 share getDoubleValue, so both give that value directly.
                case 7:
                case 8: {
                    result = reader.getDoubleValue();
                    break;
                }

                case 9: {
                    result = 1.0;
                    break;
                }

                default: {
                    break;
                }
            }
        }

        return result;
    }

    public final boolean readBoolean() throws JsonReadException {
        JsonTreeReader reader = (JsonTreeReader) this;
        boolean result = false;
        JsonToken token = reader.currentToken;

        if (token != null) {
            switch (token.type) {
                case 6: {
                    // The string is trimmed without a null check, so a null string value throws
                    // NullPointerException here, unlike in readDouble.
                    String text = reader.getStringValue().trim();

                    // Only an exact "true" after trimming gives true; "TRUE", "1" or "null" all
                    // leave false.
                    if ("true".equals(text)) {
                        result = true;
                    } else if ("false".equals(text)) {
                        result = false;
                    } else if ("null".equals(text)) {
                        break;
                    }
                    break;
                }

                case 7: {
                    // Any nonzero int counts as true, e.g. 2 or -1, and 0 as false; a
                    // JsonReadException from getIntValue propagates.
                    result = reader.getIntValue() != 0;
                    break;
                }

                case 9: {
                    result = true;
                    break;
                }

                default: {
                    break;
                }
            }
        }

        return result;
    }
}
