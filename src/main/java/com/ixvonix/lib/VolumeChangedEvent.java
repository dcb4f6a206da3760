/*
 * Carries one volume value to player listeners of two kinds: invoke calls onVolumeChanged on a
 * Player.Listener, and a passes the value and the listener to a0.a. Each method casts its
 * argument, so the listener must match the method used.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class VolumeChangedEvent implements ListenerSet.Event, com.vallania.sdk.video.guava.we {
    /**
     * Fixed when the event is built, so every listener notified with this event receives the same
     * value.
     */
    public final float volume;

    public VolumeChangedEvent(float volume) {
        this.volume = volume;
    }

    /**
     * The listener must be the vallania listener type or the cast fails.
     */
    @Override
    public void a(Object listener) {
        com.vallania.sdk.video.exo.a0.a(this.volume, (com.vallania.sdk.video.exo.z1) listener);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onVolumeChanged(volume);
    }
}
