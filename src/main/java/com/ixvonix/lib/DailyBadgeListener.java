package com.ixvonix.lib;

/** Marker of the listeners that the daily badge, finish and video screens hand to their dialogs. */
public interface DailyBadgeListener {
}
