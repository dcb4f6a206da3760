package com.ixvonix.lib;

/**
 * The keyframes of one animated property, walked by animation progress.
 */
public interface ProgressTrack {
    boolean isEmpty();

    /** Progress at which the first keyframe starts. */
    float getStartProgress();
}
