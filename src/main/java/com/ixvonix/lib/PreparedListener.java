/*
 * Responds to a MediaPlayer finishing preparation in one of two ways, chosen by type. One way
 * loops a VideoView from a stored position; the other starts background music and updates the play
 * button.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.view.PlayMusicButtonView;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedListener
implements MediaPlayer.OnPreparedListener {
    /**
     * 0 selects the video branch and every other value selects the music branch. The expected
     * types of first and second change with the branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public PreparedListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0: {
                mediaPlayer.setLooping(true);
                // The resume position is read from the activity when preparation completes, and
                // the seek is issued before start.
                int position = ((HalloweenPromotionStoreActivity) second).videoPosition;
                VideoView videoView = (VideoView) first;
                videoView.seekTo(position);
                videoView.start();
                return;
            }
            default: {
                // In this branch first must be a BackgroundMusicPlayer and second a MediaPlayer.
                // The MediaPlayer is used only when the try block throws.
                BackgroundMusicPlayer musicPlayer = (BackgroundMusicPlayer) first;
                String preparedMessage = EventLogger.concat("play url(", musicPlayer.url, ") prepared", "msg");
                if ((Boolean) DebugFlag.enabled.invoke()) {
                    Log.d("a20", preparedMessage);
                }
                try {
                    mediaPlayer.start();
                    PlayMusicButtonView playMusicButton = musicPlayer.host.activity.playMusicButton;
                    if (playMusicButton != null) {
                        playMusicButton.playIconView.setImageResource(R.drawable.ic_music_play);
                        // 8 is View.GONE, which hides the loading bar once playback starts. If the
                        // button is null the UI updates are skipped, but audio focus is still
                        // requested.
                        playMusicButton.loadingProgressBar.setVisibility(8);
                    }
                    musicPlayer.requestAudioFocus();
                }
                catch (IllegalStateException illegalStateException) {
                    // The error is logged only when the debug flag is on, and then the MediaPlayer
                    // held in second is stopped. requestAudioFocus is skipped because it sits
                    // after start inside the try.
                    String errorMessage = "play url(" + musicPlayer.url + ") start IllegalStateException " + illegalStateException.getMessage();
                    if ((Boolean) DebugFlag.enabled.invoke()) {
                        Log.d("a20", errorMessage);
                    }
                    ((MediaPlayer) second).stop();
                }
                return;
            }
        }
    }
}
