package com.ixvonix.lib;

/**
 * Total time the user has spent painting, in seconds, as loaded from the preferences.
 */
public final class PlayingTimeTracker {
    public long playingTimeSec;
}
