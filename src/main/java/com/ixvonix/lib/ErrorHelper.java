package com.ixvonix.lib;

// The catch block of a failed RxJava subscribe (the same outline as HashHelper.wrapException).
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static NullPointerException wrapException(Throwable error, Throwable fatal, String message, Throwable cause) {
        return HashHelper.wrapException(error, fatal, message, cause);
    }

    public static NullPointerException toNullPointerException(Throwable error, Throwable fatal, String message, Throwable cause) {
        return HashHelper.wrapException(error, fatal, message, cause);
    }
}
