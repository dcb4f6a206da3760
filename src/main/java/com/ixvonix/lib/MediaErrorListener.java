/*
 * Routes MediaPlayer error callbacks to a static handler chosen by selector: 0 for a
 * SystemMediaPlayer owner, and any other value for an s8 owner.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;

import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final Object owner;
    public final int selector;

    public MediaErrorListener(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // The handler's boolean is returned unchanged. True tells MediaPlayer the error was
        // handled, so no completion callback follows.
        switch (this.selector) {
            case 0:
                return SystemMediaPlayer.a((SystemMediaPlayer) owner, mediaPlayer, what, extra);
            default:
                return com.inmobi.media.s8.a((com.inmobi.media.s8) owner, mediaPlayer, what, extra);
        }
    }
}
