/*
 * Message-carrying Throwable whose integer kind, fixed at construction, changes how it is built
 * and how its stack is filled.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedThrowable extends Throwable {
    // kind 0 skips capturing the stack trace
    public final int kind;

    public KeyedThrowable(String string, int i) {
        super(string);
        this.kind = i;
        switch (i) {
            case 1:
                // Only kind 1 checks the message, and the check throws when the message is null;
                // control then falls through to the default case and returns.
                Intrinsics.checkNotNullParameter(string, "message");
            default:
                return;
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                synchronized (this){
                    return this;
                }
            default:
                break;
        }
        // Every other kind defers to Throwable's own stack capture.
        return super.fillInStackTrace();
    }
}
