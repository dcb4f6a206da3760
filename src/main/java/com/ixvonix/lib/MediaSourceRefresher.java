/*
 * Bridges ExoPlayer source refreshes to the playlist: each time a MediaSource reports new timeline
 * info, it asks the shared PlaylistSources' listener for a playlist update and ignores the source
 * and timeline passed in.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceRefresher implements MediaSource.MediaSourceCaller {

    public final PlaylistSources playback;

    public MediaSourceRefresher(PlaylistSources playlistSources) {
        this.playback = playlistSources;
    }

    @Override // com.google.android.exoplayer2.source.MediaSource.MediaSourceCaller
    public final void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
        this.playback.playlistListener.onPlaylistUpdateRequested();
    }
}
