/*
 * Parser error for a malformed number. It is built either from the token reader in use or from a
 * location plus the NumberFormatException that caused it.
 */
package com.ixvonix.lib;

public class NumberParseException extends ParserException {
    private static final long serialVersionUID = 2L;

    public NumberParseException(final JsonTokenReader jsonTokenReader, final String s) {
        super(jsonTokenReader, s);
    }

    public NumberParseException(final String s, final TokenLocation location, final NumberFormatException ex) {
        super(s, location, ex);
    }
}
