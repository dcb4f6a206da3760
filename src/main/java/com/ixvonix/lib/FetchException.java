package com.ixvonix.lib;

/**
 * Exception that carries only a message.
 */
public final class FetchException extends RuntimeException {
    public FetchException(String errorMsg) {
        super(errorMsg);
    }
}
