package com.ixvonix.lib;

/**
 * Told when audio becomes noisy (headphones unplugged), on the player's handler.
 */
public interface AudioNoisyListener {
    void onAudioBecomingNoisy();
}
