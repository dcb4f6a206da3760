/*
 * Runtime exception that takes only a message and reports its cause from its own public field.
 */
package com.ixvonix.lib;

public final class WrappedException extends RuntimeException {
    public Throwable cause;

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }

    public WrappedException(String str) {
        super(str);
    }
}
