package com.ixvonix.lib;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Schedules work after a delay: postDelayed runs a block and returns a handle, postAtTime resumes
 * a continuation once timeMillis have passed.
 */
public interface DelayedTaskScheduler {
    public DisposableHandle postDelayed(long delayMillis, Runnable block, CoroutineContext context);

    public void postAtTime(long timeMillis, CancellableContinuation continuation);
}
