package com.ixvonix.lib;

/** The NullPointerException that an Rx subscribe failure is rethrown as (see ErrorUtils.wrap). */
public final class ErrorHelpers {
    public static NullPointerException toNullPointerException(Throwable error, Throwable original, String message, Throwable cause) {
        return ErrorUtils.wrap(error, message, cause);
    }
}
