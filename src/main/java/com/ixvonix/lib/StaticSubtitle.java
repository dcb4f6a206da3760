/*
 * Presents a fixed cue list as a subtitle with a single event at time 0. Kinds 0 and 2, the latter
 * set by the list constructor, show the cues from time 0 on and report that event as next for
 * negative times. Kind 1 and any other kind show the cues at every time and report no next event.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {
    public final List cues;
    public final int kind;
    public StaticSubtitle(List list, int type) {
        this.kind = type;
        this.cues = list;
    }
    public StaticSubtitle(ArrayList list) {
        this.kind = 2;
        // This constructor wraps its list read-only; the other stores the given list as it is.
        this.cues = Collections.unmodifiableList(list);
    }
    // cues
    @Override
    public List getCues(long timeUs) {
        switch (kind) {
            case 0:
                return timeUs >= 0 ? this.cues : Collections.emptyList();
            case 1:
                return this.cues;
            case 2:
                return timeUs >= 0 ? this.cues : Collections.emptyList();
        }
        return cues;
    }
    // nextEventTimeIndex
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        switch (kind) {
            case 0:
                // -1 means no later event; timeUs -5 gives index 0, whose time is 0.
                return timeUs < 0 ? 0 : -1;
            case 1:
                return -1;
            case 2:
                return timeUs < 0 ? 0 : -1;
        }
        return -1;
    }
    @Override
    public int getEventTimeCount() {
        switch (kind) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
        }
        return 1;
    }
    @Override
    public long getEventTime(int index) {
        switch (kind) {
            case 0:
                // Index 0 is the only event, so any other index throws.
                Assertions.checkArgument(index == 0);
                return 0;
            case 1:
                return 0;
            case 2:
                Assertions.checkArgument(index == 0);
                return 0;
        }
        return 0;
    }
}
