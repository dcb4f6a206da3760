/*
 * Formats the first three entries of dateParts as year-month-day joined by dashes, zero-padding
 * month and day but not the year; for example, {5, 3, 7} gives "5-03-07".
 */
package com.ixvonix.lib;

public final class CalendarDate {
    public int[] dateParts;
    public int index;

    public final String formatDate() {
        // With fewer than three parts the result is the empty string, so no index below is read
        // out of range.
        if (this.dateParts.length < 3) {
            return "";
        }
        int month = this.dateParts[1];
        String valueOf = month < 10 ? "0" + this.dateParts[1] : String.valueOf(month);
        int day = this.dateParts[2];
        String dayText = day < 10 ? "0" + this.dateParts[2] : String.valueOf(day);
        StringBuilder builder = new StringBuilder();
        builder.append(this.dateParts[0]).append("-").append(valueOf).append("-");
        return builder.append(dayText).toString();
    }
}
