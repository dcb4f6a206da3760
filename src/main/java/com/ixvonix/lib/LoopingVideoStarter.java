package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class LoopingVideoStarter implements MediaPlayer.OnPreparedListener {

    public LoopingVideoStarter(boolean z, VideoView videoView) {
        super();
        this.looping = z;
        this.videoView = videoView;
    }

    /**
     * Turns looping on only when the flag is true. Playback starts either way once the player is
     * prepared.
     */
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (this.looping) {
            mediaPlayer.setLooping(true);
        }
        this.videoView.start();
    }

    public final boolean looping;

    public final VideoView videoView;
}
