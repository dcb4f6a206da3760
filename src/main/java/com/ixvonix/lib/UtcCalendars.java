/*
 * One static factory; each call returns a new Calendar, so callers may change it freely.
 */
package com.ixvonix.lib;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Today's date at midnight, in UTC.
 */
public final class UtcCalendars {
    private UtcCalendars() {
    }

    public static Calendar todayCalendar() {
        // The day is the UTC one: 01:00 at UTC+2 is 23:00 UTC, giving the previous day's midnight.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
