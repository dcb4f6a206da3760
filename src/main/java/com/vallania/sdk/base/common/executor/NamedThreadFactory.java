/*
 * Makes daemon threads whose names join the given pool name, a process-wide pool counter and a
 * per-factory thread counter, and gives each thread a new UncaughtExceptionHandler.
 */
package com.vallania.sdk.base.common.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);

    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory(String threadPoolName) {
        // Example: if this is the first factory made in the process and its name is "io", its
        // threads are named "io:pool-1-thread-1", then "io:pool-1-thread-2".
        this.namePrefix = threadPoolName + ":pool-" +
                poolNumber.getAndIncrement() +
                "-thread-";
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final String name = namePrefix + threadNumber.getAndIncrement();
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.setUncaughtExceptionHandler(new UncaughtExceptionHandler());
        return thread;
    }
}
