/*
 * Serves a fixed list of WebVTT cues for timed lookup. The constructor copies the cues, stores
 * each cue's start and end at indices 2i and 2i+1 of cueTimesUs, and keeps a sorted copy of all
 * those times. getCues scans the paired times to find the cues active at a given moment. The
 * event-time methods read or binary-search the sorted copy so a player can step from one cue
 * boundary to the next.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class WebvttCueSubtitle implements Subtitle {
    public final List cues;
    public final long[] cueTimesUs;
    public final long[] sortedCueTimesUs;

    public WebvttCueSubtitle(ArrayList arrayList) {
        this.cues = Collections.unmodifiableList(new ArrayList(arrayList));
        // Two slots per cue: cues [0,5) and [2,3) give {0,5,2,3}, which sorts to {0,2,3,5}.
        this.cueTimesUs = new long[arrayList.size() * 2];
        for (int i = 0; i < arrayList.size(); i++) {
            WebvttCueInfo cueInfo = (WebvttCueInfo) arrayList.get(i);
            long[] jArr = this.cueTimesUs;
            int i2 = i * 2;
            jArr[i2] = cueInfo.startTimeUs;
            jArr[i2 + 1] = cueInfo.endTimeUs;
        }
        long[] jArr2 = this.cueTimesUs;
        long[] jArrCopyOf = Arrays.copyOf(jArr2, jArr2.length);
        this.sortedCueTimesUs = jArrCopyOf;
        Arrays.sort(jArrCopyOf);
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final List getCues(long j) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] jArr = this.cueTimesUs;
            int i2 = i * 2;
            // Start is inclusive and end exclusive, so a cue is gone at exactly its end time.
            if (jArr[i2] <= j && j < jArr[i2 + 1]) {
                WebvttCueInfo cueInfo = (WebvttCueInfo) this.cues.get(i);
                Cue cue = cueInfo.cue;
                // This value is -Float.MAX_VALUE, the unset line in Cue, so these cues have no
                // explicit line and are collected for automatic placement.
                if (cue.line == -3.4028235E38f) {
                    arrayList2.add(cueInfo);
                } else {
                    arrayList.add(cue);
                }
            }
        }
        Collections.sort(arrayList2, new CueComparator(6));
        for (int i3 = 0; i3 < arrayList2.size(); i3++) {
            // Unplaced cues get lines -1, -2 and so on in sorted order; line type 1 is a line
            // number, and negative numbers count up from the bottom.
            arrayList.add(((WebvttCueInfo) arrayList2.get(i3)).cue.buildUpon().setLine(-1 - i3, 1).build());
        }
        return arrayList;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final long getEventTime(int i) {
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < this.sortedCueTimesUs.length);
        return this.sortedCueTimesUs[i];
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final int getEventTimeCount() {
        return this.sortedCueTimesUs.length;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public final int getNextEventTimeIndex(long j) {
        long[] jArr = this.sortedCueTimesUs;
        // With both flags false, this returns the first index whose time is strictly greater than
        // j, or the length if there is none; for {0,2,3,5} and j=3 it gives 3.
        int iBinarySearchCeil = Util.binarySearchCeil(jArr, j, false, false);
        if (iBinarySearchCeil < jArr.length) {
            return iBinarySearchCeil;
        }
        // -1 means no cue boundary remains after j.
        return -1;
    }
}
