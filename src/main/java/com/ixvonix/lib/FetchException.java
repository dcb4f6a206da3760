package com.ixvonix.lib;

/**
 * Exception that carries only a message. The second superclass argument is always 0.
 */
public final class FetchException extends com.facebook.bolts.h {
    public FetchException(String errorMsg) {
        super(errorMsg, 0);
    }
}
