package com.ixvonix.lib;

/**
 * Told when playback starts and stops.
 */
public interface PlaybackListener {
    void onStart();

    void onStop();
}
