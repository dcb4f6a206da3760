/*
 * Defers a call on a VideoPlayerView until run. Mode 0 passes flag and view to the static method
 * o, and any other mode passes them to c.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VideoPlayerToggleTask implements Runnable {
    public final int mode;
    public final VideoPlayerView view;
    public final boolean flag;

    /**
     * The arguments are stored as given and read only when run executes.
     */
    public VideoPlayerToggleTask(VideoPlayerView videoPlayerView, boolean flag, int mode) {
        this.mode = mode;
        this.view = videoPlayerView;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                VideoPlayerView.o(flag, view);
                return;
            default:
                VideoPlayerView.c(flag, view);
                return;
        }
    }
}
