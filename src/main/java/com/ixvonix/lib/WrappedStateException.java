/*
 * IllegalStateException carrying a message together with the cause it wraps.
 */
package com.ixvonix.lib;

public final class WrappedStateException extends IllegalStateException {

    public WrappedStateException(String message, Throwable cause) {
        super(message, cause);
    }

    private static final long serialVersionUID = 1644750035281290266L;
}
