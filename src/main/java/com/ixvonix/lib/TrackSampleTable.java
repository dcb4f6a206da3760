/*
 * Holds one track's sample table as parallel arrays indexed by sample number: file offset, size,
 * timestamp and flags. It also keeps the largest sample size and the track duration, and finds the
 * first sync sample at or after a given time.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class TrackSampleTable {
    public final int[] flags;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long durationUs;
    public final Track track;
    public final int sampleCount;
    public final long[] timestamps;

    public TrackSampleTable(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        // These three checks require all four arrays to hold one entry per sample; a mismatch
        // makes the constructor throw IllegalArgumentException.
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(offsets.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        // Mark the final sample as the last one
        if (flags.length > 0) {
            // The flags array is stored without copying, so this change also shows up in the
            // caller's array.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    public final int findSyncSampleAfterTimeUs(long timeUs) {
        long[] timestamps = this.timestamps;
        // binarySearchCeil starts at the first timestamp not below timeUs, or at the array length
        // if there is none. For example, with timestamps {0, 33, 66, 100}, flags {1, 0, 0, 1} and
        // timeUs 40, the search starts at 2, whose flag lacks bit 1, then returns 3. A timeUs of
        // 120 returns -1.
        for (int index = Util.binarySearchCeil(timestamps, timeUs, true, false); index < timestamps.length; index++) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
