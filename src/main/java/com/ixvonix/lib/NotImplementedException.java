/*
 * Error thrown for operations with no implementation; the int argument of the third constructor
 * has no effect on the message.
 */
package com.ixvonix.lib;

public final class NotImplementedException extends Error {
    public NotImplementedException() {
        this("An operation is not implemented.");
    }

    public NotImplementedException(String message) {
        super(message);
    }

    public NotImplementedException(String message, int i) {
        super(message);
    }
}
