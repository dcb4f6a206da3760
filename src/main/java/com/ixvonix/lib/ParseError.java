/*
 * A parsing exception that carries an integer code; the message-only constructor sets the code to
 * -1.
 */
package com.ixvonix.lib;

public final class ParseError extends ParsingException {
    public final int code;

    public ParseError(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Chains another ParseError as the cause.
     */
    public ParseError(int code, String message, ParseError cause) {
        super(message, cause);
        this.code = code;
    }

    public ParseError(int code, String message, int flags) {
        super(message);
        this.code = code;
    }

    public ParseError(String message) {
        super(message);
        this.code = -1;
    }
}
