package com.ixvonix.lib;

/**
 * Looks and behaviour of the calendar's day cells: text size and colours, whether cells carry
 * icons, the selection mode (1 keeps clicks on the current page from changing the selection),
 * whether days of the neighbouring months show and can be clicked, and the selected date
 * (year, month, day).
 */
public final class CalendarAttrs {
    public float textSize = 14f;
    public int textColor = 0xFF333333;
    public int otherMonthTextColor = 0xFFBBBBBB;
    public int highlightTextColor = 0xFFFF6F61;
    public int selectedTextColor = 0xFFFFFFFF;
    public int taskTextColor = 0xFF4A90E2;
    public boolean iconLayout;
    public int selectMode;
    public boolean allowLast = true;
    public boolean showOtherMonthDays = true;
    public boolean showTodayText = true;
    public int[] selectedDate;
}
