package com.ixvonix.lib;

import java.util.Calendar;

/**
 * Statics that callers reach under this name: the ad-system listener to which the ad loaders
 * report space states (they report only while one is set), the switch that makes a load task
 * start its ads one after another, and today's date for the daily calendar.
 */
public final class BriefTracker {
    /** The ad-system state listener; null until one is set. */
    public static Object instance;

    /** When set, a load task starts its ads one after another instead of all at once. */
    public static boolean enabled;

    private BriefTracker() {
    }

    /** Today's date as {year, month 1 to 12, day}. */
    public static int[] currentDate() {
        Calendar today = Calendar.getInstance();
        return new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    /** True for today's date, which the calendar highlights. */
    public static boolean isHighlightDay(CalendarDate date) {
        return compareWithToday(date) == 0;
    }

    /** True for a date after today, which cannot be chosen yet. */
    public static boolean isBlocked(CalendarDate date) {
        return compareWithToday(date) > 0;
    }

    private static int compareWithToday(CalendarDate date) {
        int[] today = currentDate();
        for (int i = 0; i < 3; i++) {
            if (date.dateParts[i] != today[i]) {
                return date.dateParts[i] < today[i] ? -1 : 1;
            }
        }
        return 0;
    }
}
