package com.ixvonix.lib;

import java.util.NoSuchElementException;

/**
 * Unchecked, since it is a NoSuchElementException. It carries only the caller's message.
 */
public final class MissingElementException extends NoSuchElementException {
    /**
     * Creates the exception with the specified detail message.
     *
     * @param message the detail message.
     */
    public MissingElementException(String message) {
        super(message);
    }
}
