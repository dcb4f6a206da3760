/*
 * Subtitle holding at most one cue, in effect from time 0 on. It has a single event time at 0 and
 * returns the cue for any non-negative time. EMPTY has no cue at all.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class SingleCueSubtitle2 implements Subtitle {
    public static final SingleCueSubtitle2 EMPTY = new SingleCueSubtitle2();
    public final List cues;

    public SingleCueSubtitle2(Cue cue) {
        cues = Collections.singletonList(cue);
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final List getCues(long timeUs) {
        // A time before the only event gets no cues: -1 gives an empty list, while 0 or later
        // gives the cue list.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final long getEventTime(int index) {
        // Only index 0 exists; any other index throws IllegalArgumentException.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final int getEventTimeCount() {
        return 1;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0; at or after it, -1 means none remain.
        return timeUs < 0 ? 0 : -1;
    }

    public SingleCueSubtitle2() {
        cues = Collections.emptyList();
    }
}
