package com.ixvonix.lib;

/** Listener of the calendar's single-day choice. */
public interface DayChooseListener {
}
