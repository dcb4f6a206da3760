package com.ixvonix.lib;

/**
 * Schedules work either after a delay or at an absolute time; only postDelayed returns a handle.
 */
public interface DelayedTaskScheduler {
    public Schedulable postDelayed(long delayMillis, Runnable block, CoroutineContext context);

    public void postAtTime(long timeMillis, SuspendedContinuation continuation);
}
