package com.ixvonix.lib;

/** Helper of the finish screen for the Halloween daily tasks; made when the screen needs it. */
public final class HalloweenDailyHelper {
}
