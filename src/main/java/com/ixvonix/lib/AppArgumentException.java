/*
 * IllegalArgumentException subtype built from a message alone, a message and an int, or a message
 * and a cause.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public class AppArgumentException extends IllegalArgumentException {
    public AppArgumentException(String message) {
        super(message);
        // Only this constructor null-checks message, and it does so after super has already run.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public AppArgumentException(String message, int i) {
        super(message);
    }

    public AppArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
