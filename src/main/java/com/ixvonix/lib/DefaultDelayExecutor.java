package com.ixvonix.lib;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx-coroutines' shared delay thread (DefaultExecutor) as the app's DelayedTaskScheduler:
 * the scheduler MainDispatcherHolder uses unless the main dispatcher is asked to handle delays.
 */
public final class DefaultDelayExecutor implements DelayedTaskScheduler {
    public static final DefaultDelayExecutor INSTANCE = new DefaultDelayExecutor();

    private DefaultDelayExecutor() {
    }

    @Override
    public DisposableHandle postDelayed(long delayMillis, Runnable block, CoroutineContext context) {
        // DefaultExecutor does not read the context.
        return DefaultExecutor.INSTANCE.invokeOnTimeout(delayMillis, block, EmptyCoroutineContext.INSTANCE);
    }

    /** Resumes the continuation after timeMillis milliseconds, as kotlinx's delay does. */
    @Override
    public void postAtTime(long timeMillis, CancellableContinuation continuation) {
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }
}
