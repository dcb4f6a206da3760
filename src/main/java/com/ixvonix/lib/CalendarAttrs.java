package com.ixvonix.lib;

/** Looks of the calendar's day cells: text size and colours, and whether cells carry icons. */
public final class CalendarAttrs {
    public float textSize = 14f;
    public int textColor = 0xFF333333;
    public int highlightTextColor = 0xFFFF6F61;
    public int selectedTextColor = 0xFFFFFFFF;
    public int taskTextColor = 0xFF4A90E2;
    public boolean iconLayout;
}
