/*
 * Adds no behaviour to NumberParseException; it only passes the reader and message to the
 * superclass.
 */
package com.ixvonix.lib;

public final class NamedCauseException extends NumberParseException {

    public NamedCauseException(JsonTokenReader reader, String message) {
        super(reader, message);
    }

    private static final long serialVersionUID = 1L;
}
