/*
 * Receives audio focus changes on the caller's thread and hands each one, as a ScrollRunnable
 * carrying this listener and the focus change code, to the stored Handler. The Handler then runs
 * it on its own thread.
 */
package com.ixvonix.lib;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController controller;
    public final Handler handler;

    public AudioFocusListener(AudioFocusController audioFocusController, Handler handler) {
        this.controller = audioFocusController;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        ScrollRunnable runnable = new ScrollRunnable(this, i, 0);
        this.handler.post(runnable);
    }
}
