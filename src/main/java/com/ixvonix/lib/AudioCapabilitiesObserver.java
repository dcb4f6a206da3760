/*
 * Listens for content changes on the Handler passed to the superclass. On every notification it
 * reads fresh AudioCapabilities from the receiver's context and hands them to that receiver.
 */
package com.ixvonix.lib;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;

// Refreshes the receiver's audio capabilities when the observed setting changes
public final class AudioCapabilitiesObserver extends ContentObserver {
    public final AudioCapabilitiesReceiver audioReceiver;
    public final ContentResolver resolver;
    public final Uri uri;

    public AudioCapabilitiesObserver(AudioCapabilitiesReceiver receiver, Handler handler,
                               ContentResolver resolver, Uri uri) {
        super(handler);
        this.audioReceiver = receiver;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // selfChange is ignored. Capabilities are recomputed from scratch, so the receiver gets
        // the current state whatever caused the notification.
        audioReceiver.onNewAudioCapabilities(
                AudioCapabilities.getCapabilities(audioReceiver.context));
    }
}
