package com.ixvonix.lib;

public interface ValueSource2 extends ValueStream {
    Object getCurrent();

    /**
     * getCurrent reads without suspending; fetch takes a continuation and may suspend.
     */
    Object fetch(SuspendContinuation continuation);
}
