package com.ixvonix.lib;

/**
 * An interface with a getter for a Throwable instance.
 */
public interface ThrowableHolder {

    /**
     * Returns a Throwable instance.
     *
     * @return a Throwable instance.
     */
    Throwable getThrowable();
}
