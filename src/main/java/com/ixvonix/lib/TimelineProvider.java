/*
 * Exposes an ExoPlayer Timeline and a uid object through two getters.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Timeline;

public interface TimelineProvider {
    Timeline getTimeline();
    Object getUid();
}
