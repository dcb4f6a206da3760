/*
 * Schedules a task to run repeatedly on the scheduler's executor, wrapped together with the
 * caller's callback in a PeriodicTaskRunnable. Mode 0 uses fixed-rate scheduling and any other
 * mode uses fixed-delay. With a 5 s period and a run that takes 2 s, fixed rate starts runs at 0,
 * 5 and 10 s, while fixed delay starts them at 0, 7 and 14 s.
 */
package com.ixvonix.lib;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduler implements ScheduleStrategy {
    public final ExecutorScheduler scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final int mode;

    public PeriodicScheduler(ExecutorScheduler scheduler, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(TypedCallback callback) {
        switch (this.mode) {
            case 0:
                ExecutorScheduler scheduler = this.scheduler;
                scheduler.getClass();
                PeriodicTaskRunnable runnable = new PeriodicTaskRunnable(this.task, callback);
                return scheduler.executor.scheduleAtFixedRate(runnable, this.initialDelay, this.period, this.unit);
            default:
                ExecutorScheduler scheduler2 = this.scheduler;
                scheduler2.getClass();
                PeriodicTaskRunnable runnable2 = new PeriodicTaskRunnable(this.task, callback);
                return scheduler2.executor.scheduleWithFixedDelay(runnable2, this.initialDelay, this.period, this.unit);
        }
    }
}
