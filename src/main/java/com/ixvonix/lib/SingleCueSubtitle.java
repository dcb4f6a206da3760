/*
 * A Subtitle with a single event time: every cue is shown from timeUs onward, and none before it.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.List;

public final class SingleCueSubtitle
implements Subtitle {
    public final long timeUs;
    public final ImmutableList cues;

    public SingleCueSubtitle(long l, ImmutableList immutableList) {
        this.timeUs = l;
        this.cues = immutableList;
    }

    @Override
    public final List getCues(long l) {
        ImmutableList immutableList;
        // A time equal to timeUs already returns the cues. Earlier times return the shared empty
        // list.
        if (l >= this.timeUs) {
            immutableList = this.cues;
        } else {
            java.util.ListIterator iterator = ImmutableList.EMPTY_ITERATOR;
            immutableList = ArrayImmutableList.EMPTY;
        }
        return immutableList;
    }

    @Override
    public final int getNextEventTimeIndex(long l) {
        // Returns 0 while the event is still ahead and -1 once it is reached. For example, with
        // timeUs 1000, 999 gives 0 and 1000 gives -1.
        int n = this.timeUs > l ? 0 : -1;
        return n;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final long getEventTime(int n) {
        // Only index 0 exists, and any other index fails the argument check.
        Assertions.checkArgument(n == 0);
        return this.timeUs;
    }
}
