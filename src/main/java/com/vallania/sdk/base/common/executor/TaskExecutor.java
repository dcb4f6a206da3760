/*
 * Runs background work on a pool of two threads with an unbounded queue. Each task is wrapped so
 * that a throw is logged with its name instead of ending the worker thread.
 */
package com.vallania.sdk.base.common.executor;

import com.vallania.sdk.base.common.logging.VallaniaLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's background pool. A task that throws is logged under its name and does not stop the
 * pool.
 */
public final class TaskExecutor {

    /**
     * Core and maximum size are both 2 and the queue has no bound, so extra tasks wait instead of
     * adding threads. allowCoreThreadTimeOut lets both threads end after 30 s idle.
     */
    public static final ExecutorService pool = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), new NamedThreadFactory("vallania"));

    static {
        ((ThreadPoolExecutor) pool).allowCoreThreadTimeOut(true);
    }

    private TaskExecutor() {
    }

    public static void execute(Runnable task, String taskName) {
        // A null task is dropped without a log line.
        if (task == null) {
            return;
        }
        pool.execute(() -> {
            try {
                task.run();
            } catch (Throwable e) {
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "task " + taskName + " failed", e);
            }
        });
    }
}
