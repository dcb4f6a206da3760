package com.ixvonix.lib;

import com.google.android.exoplayer2.Tracks;

/**
 * One track offered in the player's track selection menu: its group, its index in that group and
 * the name shown for it.
 */
public final class TrackInfo {
    public final Tracks.Group group;
    public final int trackIndex;
    public final String trackName;

    public TrackInfo(Tracks tracks, int groupIndex, int trackIndex, String trackName) {
        this.group = tracks.getGroups().get(groupIndex);
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }
}
