/*
 * Forwards a click to one of two static handlers on the video player view, chosen by the type
 * given at construction. Type 0 goes to one handler and any other value to the other. Each handler
 * receives both the player view and the clicked view.
 */
package com.ixvonix.lib;

import android.view.View;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final VideoPlayerView playerView;

    public VideoPlayerClickListener(VideoPlayerView videoPlayerView, int i) {
        this.type = i;
        this.playerView = videoPlayerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoPlayerView.t(this.playerView, view);
                return;
            default:
                VideoPlayerView.d(this.playerView, view);
                return;
        }
    }
}
