/*
 * Value object around one clock reading; equality and hashing use only that reading, while nowPlus
 * and compareTo handle the two extreme long values separately.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class TimeMark implements TimeMarkBase, Comparable {
    public final long reading;

    public TimeMark(long reading) {
        this.reading = reading;
    }

    public static long nowPlus(long duration) {
        long now = MonotonicClock.now();
        DurationUnit unit = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // (duration - 1) | 1 equals Long.MAX_VALUE only for Long.MAX_VALUE or Long.MIN_VALUE,
        // since MIN_VALUE - 1 wraps to MAX_VALUE; those two durations skip adding to now.
        long ret = 1L | duration - 1L;
        if (ret == Long.MAX_VALUE) {
            return DurationUtils.wrap(ScreenUtils.unwrap(duration));
        }
        // Any other duration is added to now as nanoseconds by addScaled.
        return ScreenUtils.addScaled(now, duration, unit);
    }

    @Override
    public final int compareTo(Object other) {
        TimeMark mark = (TimeMark) other;
        Intrinsics.checkNotNullParameter(mark, "other");
        int monotonicClock = MonotonicClock.ZERO_COUNT;
        DurationUnit unit = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        long otherReading = mark.reading;
        long ret = reading;
        long diff;
        // The other reading is tested for the same two extremes first: equal readings give 0, and
        // otherwise the result comes from the other reading alone.
        if ((otherReading - 1L | 1L) == Long.MAX_VALUE) {
            if (ret == otherReading) {
                int zero = DurationUtils.ZERO;
                diff = 0L;
            } else {
                diff = DurationUtils.wrap(ScreenUtils.unwrap(otherReading));
            }
        } else {
            // When only this reading is extreme, the result comes from this reading alone.
            if ((ret - 1L | 1L) == Long.MAX_VALUE) {
                diff = ScreenUtils.unwrap(ret);
            } else {
                // Ordinary readings are compared directly; for example, 5 against 9 gives -1.
                diff = Long.compare(ret, otherReading);
            }
        }
        // diff is compared with 0 by DurationUtils.compare to produce the result.
        return DurationUtils.compare(diff, 0L);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof TimeMark)) {
            return false;
        }
        long otherReading = ((TimeMark) object).reading;
        if (this.reading == otherReading) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final String toString() {
        String str = "ValueTimeMark(reading=" + reading + ")";
        return str;
    }
}
