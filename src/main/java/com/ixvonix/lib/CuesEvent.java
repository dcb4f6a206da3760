/*
 * Carries one cue list. It delivers the list either to a Player.Listener through onCues, or
 * through a, to a helper along with the listener object it receives.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

// Delivers cues to a player listener
public final class CuesEvent implements ListenerSet.Event, com.vallania.sdk.video.guava.we {
    public final List cues;

    public CuesEvent(List cues) {
        this.cues = cues;
    }

    @Override
    public void a(Object param) {
        com.vallania.sdk.video.exo.x.a(cues, (com.vallania.sdk.video.exo.z1) param);
    }

    @Override
    public void invoke(Object param) {
        ((Player.Listener) param).onCues(cues);
    }
}
