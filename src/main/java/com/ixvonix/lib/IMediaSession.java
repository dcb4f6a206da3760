/*
 * Binder interface for a media session. Callers query playback state, metadata, the queue, volume,
 * modes and extras, and send transport, rating, queue and custom requests.
 */
package com.ixvonix.lib;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IInterface;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

/**
 * Extending IInterface requires asBinder(), which lets the session be handed across process
 * boundaries.
 */
public interface IMediaSession extends IInterface {

    void fastForward();

    void rewind();

    void seekTo();

    boolean isTransportControlEnabled();

    void rate();

    void rateWithExtras();

    boolean isCaptioningEnabled();

    CharSequence getQueueTitle();

    void setPlaybackSpeed();

    void setCaptioningEnabled();

    boolean isShuffleModeEnabled();

    List getQueue();

    void setRepeatMode();

    void setShuffleMode();

    ParcelableVolumeInfo getVolumeAttributes();

    void sendCustomAction();

    int getRatingType();

    void skipToQueueItem();

    void playFromMediaId();

    Bundle getSessionInfo();

    void playFromSearch();

    void playFromUri();

    void prepareFromMediaId();

    void prepareFromSearch();

    void prepareFromUri();

    Bundle getExtras();

    MediaMetadataCompat getMetadata();

    String getPackageName();

    PlaybackStateCompat getPlaybackState();

    int getRepeatMode();

    String getTag();

    int getShuffleMode();

    void addQueueItem();

    void addQueueItemAt();

    void removeQueueItem();

    void next();

    void pause();

    void play();

    void prepare();

    void previous();

    long getFlags();

    void removeQueueItemAt();

    void adjustVolume();

    void setVolumeTo();

    void stop();

    void sendCommand();

    /**
     * The only send method here that returns a result, a boolean.
     */
    boolean sendMediaButton();

    /**
     * Callback registration and unregistration take no arguments in these signatures.
     */
    void registerCallbackListener();

    PendingIntent getLaunchPendingIntent();

    void unregisterCallbackListener();

    void setShuffleModeEnabled();
}
