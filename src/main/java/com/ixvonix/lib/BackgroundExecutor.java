/*
 * Holds one static pool, built once when the class loads, for code that needs work run off the
 * caller's thread.
 */
package com.ixvonix.lib;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

// Shared pool of three worker threads.
public abstract class BackgroundExecutor {
    public static final ThreadPoolExecutor executor;

    static {
        NamedThreadFactory factory = new NamedThreadFactory(0);
        AtomicInteger atomicInteger = new AtomicInteger(1);
        // A counter starting at 1 is handed to the thread factory before the pool is created.
        factory.state = atomicInteger;

        // Core and maximum sizes are both 3 and the queue is unbounded. Extra tasks therefore wait
        // in the queue instead of adding threads, and the 3-second keep-alive never shrinks the
        // pool below 3.
        executor = new ThreadPoolExecutor(3, 3, 3L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
    }
}
