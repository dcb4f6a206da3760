package com.ixvonix.lib;

import com.airbnb.lottie.value.Keyframe;

/**
 * The keyframes of one animated value (Lottie keeps its own keyframes wrapper package-private):
 * whether there are none, whether the value changes at a progress, the current keyframe, the
 * start and end progress, and whether a cached value may be used.
 */
public interface KeyframesSource {
    boolean isEmpty();

    boolean isInactive(float progress);

    Keyframe<?> createUnsupported();

    float getDefaultFloat();

    float getOne();

    boolean checkFloat(float progress);
}
