package com.ixvonix.lib;

/** Monotonic time in nanoseconds, counted from when the clock was first used. */
public final class MonotonicClock {
    private static final long ZERO = System.nanoTime();
    /** The clock's origin is its first reading, so the origin count is 0. */
    public static final int ZERO_COUNT = 0;

    public static long now() {
        return System.nanoTime() - ZERO;
    }
}
