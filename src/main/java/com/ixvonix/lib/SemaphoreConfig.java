/*
 * Shared tuning values and markers for a coroutine semaphore. Spin cycles and segment size come
 * from system properties, defaulting to 100 and 16 and bounded to 1..Integer.MAX_VALUE. The class
 * also holds four named ErrorBox markers.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreConfig {
    public static final int maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    public static final ErrorBox permitToken = new ErrorBox("PERMIT", 11);
    public static final ErrorBox takenToken = new ErrorBox("TAKEN", 11);
    public static final ErrorBox brokenToken = new ErrorBox("BROKEN", 11);
    public static final ErrorBox cancelledToken = new ErrorBox("CANCELLED", 11);
    public static final int segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
