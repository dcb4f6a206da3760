/*
 * Bundles a DefaultAudioSink with a Handler bound to the constructing thread's Looper and a
 * listener built from this holder. All three are fixed at construction, so construct it on a
 * thread that has a Looper.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.audio.DefaultAudioSink;

public final class AudioSinkHandler {
    public final DefaultAudioSink audioSink;
    public final Handler handler;
    public final com.google.android.exoplayer2.audio.e listener;
    public AudioSinkHandler(DefaultAudioSink defaultAudioSink) {
        this.audioSink = defaultAudioSink;
        this.handler = new Handler(Looper.myLooper());
        this.listener = new com.google.android.exoplayer2.audio.e(this);
    }
}
