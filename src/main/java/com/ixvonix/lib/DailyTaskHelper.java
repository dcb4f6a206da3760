package com.ixvonix.lib;

/** Helper of the finish screen for the daily tasks; made when the screen needs it. */
public final class DailyTaskHelper {
}
