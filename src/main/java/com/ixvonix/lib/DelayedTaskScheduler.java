package com.ixvonix.lib;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Schedules work either after a delay or at an absolute time; only postDelayed returns a handle.
 */
public interface DelayedTaskScheduler {
    public DisposableHandle postDelayed(long delayMillis, Runnable block, CoroutineContext context);

    public void postAtTime(long timeMillis, CancellableContinuation continuation);
}
