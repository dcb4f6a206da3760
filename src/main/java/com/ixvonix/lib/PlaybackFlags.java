package com.ixvonix.lib;

/**
 * Switches of the finish-video player. hideControls hides its play button.
 */
public final class PlaybackFlags {
    public static boolean hideControls;

    private PlaybackFlags() {
    }
}
