/*
 * Reads the purge settings from JVM system properties once, when the class is first loaded, and
 * when purging is enabled installs one shared single-thread scheduled executor that runs a
 * PurgeTask at a fixed period. The executor lives in a static AtomicReference so that it is only
 * ever set once. The loop installs it by compare-and-set and discards any pool it loses with. The
 * flags and the period stay fixed for the life of the class. Nothing here stops the executor
 * again.
 */
package com.ixvonix.lib;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PurgeScheduler {
    /**
     * Holds the single purge executor; it stays null when purging is disabled.
     */
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor;
    /**
     * True unless the property is present and parses as false.
     */
    public static final boolean purgeEnabled;
    /**
     * Seconds between purge runs. It defaults to 1 and is only read from the property when purging
     * is enabled.
     */
    public static final int purgePeriodSeconds;
    public static final ConcurrentHashMap<Object, Object> scheduledTasks;

    static {
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference<>();
        purgeExecutor = atomicReference;
        scheduledTasks = new ConcurrentHashMap<>();
        Properties properties = System.getProperties();
        boolean enabled = true;
        int period = 1;
        // Boolean.parseBoolean is true only for "true" in any case, so any other value present
        // under this key turns purging off.
        if (properties.containsKey("rx2.purge-enabled")) {
            enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        }
        if (enabled && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                // A value that is not an integer, such as "abc", falls back to the 1-second
                // default instead of failing class initialisation.
                period = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException e) {
                period = 1;
            }
        }
        purgeEnabled = enabled;
        purgePeriodSeconds = period;
        if (enabled) {
            // Runs until either some executor is already stored or this pass stores its own new
            // pool.
            startLoop:
            while (true) {
                // Any executor already in the reference is kept, and no second pool is created.
                ScheduledExecutorService scheduledExecutorService = atomicReference.get();
                if (scheduledExecutorService != null) {
                    break;
                }
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                do {
                    // The swap succeeds only if the reference still holds the null read above. The
                    // first run waits one full period, for example 1 second with the default.
                    if (atomicReference.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
                        PurgeTask purgeTask = new PurgeTask(2);
                        long periodSeconds = purgePeriodSeconds;
                        newScheduledThreadPool.scheduleAtFixedRate(purgeTask, periodSeconds, periodSeconds, TimeUnit.SECONDS);
                        break startLoop;
                    }
                } while (atomicReference.get() == scheduledExecutorService);
                newScheduledThreadPool.shutdownNow();
            }
        }
    }
}
