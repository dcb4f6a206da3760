package com.ixvonix.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Receives "audio becoming noisy" (headphones unplugged) and tells the player's listener on the
 * player's handler, while the manager still has the receiver registered.
 */
public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {
    public final AudioBecomingNoisyManager owner;
    public final Handler handler;
    public final AudioNoisyListener listener;

    public NoisyAudioReceiver(AudioBecomingNoisyManager owner, Handler handler, AudioNoisyListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        if (owner.registered) {
            listener.onAudioBecomingNoisy();
        }
    }
}
