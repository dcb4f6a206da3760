/*
 * Adapts one player implementation to three ExoPlayer callback forms: the flag-set form forwards
 * combined events, a playback-info update is reposted to the player's handler, and the
 * single-argument form sends one of two state changes chosen by type.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.ExoPlayerImplInternal$PlaybackInfoUpdate;
import com.google.android.exoplayer2.ExoPlayerImplInternal$PlaybackInfoUpdateListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventDispatcher implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, ExoPlayerImplInternal$PlaybackInfoUpdateListener {
    public final com.google.android.exoplayer2.c player;
    public final int type;

    public PlayerEventDispatcher(com.google.android.exoplayer2.c player, int type) {
        this.type = type;
        this.player = player;
    }

    @Override
    public void invoke(Object listenerObject, FlagSet flags) {
        final Player.Listener listener = (Player.Listener) listenerObject;
        com.google.android.exoplayer2.c impl = this.player;
        Player.Events playerEvents = new Player.Events(flags);
        // The flags are wrapped in Player.Events so the listener gets every change flagged for
        // this iteration in one call.
        listener.onEvents(impl.e_3, playerEvents);
    }

    @Override
    public void onPlaybackInfoUpdate(ExoPlayerImplInternal$PlaybackInfoUpdate update) {
        com.google.android.exoplayer2.c impl = this.player;
        impl.getClass();
        // Posting makes the update run on the thread of that handler rather than inside this
        // callback.
        impl.h.post(new SwitchRunnable(1, impl, update));
    }

    @Override
    public void invoke(Object listener) {
        // Type 0 reports a playlist-metadata change and any other type an available-commands
        // change, each with the value read from the player at delivery time.
        switch (this.type) {
            case 0:
                ((Player.Listener) listener).onPlaylistMetadataChanged(this.player.Q);
                return;
            default:
                ((Player.Listener) listener).onAvailableCommandsChanged(this.player.O);
        }
    }
}
