/*
 * Wraps one ExoPlayer media-source event delivery in a Runnable, so it can be posted to a handler
 * or executor and run later. The dispatcher, listener, load info and media data are captured at
 * construction. When run, they are passed to one of three static EventDispatcher methods chosen by
 * eventType.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaEventRunnable implements Runnable {

    public final MediaSourceEventListener.EventDispatcher dispatcher;

    /**
     * Selects the call: 0 goes to f, 1 to c, and any other value, negative ones included, to a.
     */
    public final int eventType;

    public final MediaSourceEventListener listener;

    public final LoadEventInfo loadInfo;

    public final MediaLoadData mediaData;

    public MediaEventRunnable(MediaSourceEventListener.EventDispatcher dispatcher,
                                            MediaSourceEventListener listener,
                                            LoadEventInfo loadInfo, MediaLoadData mediaData,
                                            int eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
    }

    @Override
    public final void run() {
        // All fields are final, so run uses exactly the values fixed in the constructor, however
        // late it runs.
        int et = this.eventType;
        MediaLoadData mediaData = this.mediaData;
        LoadEventInfo loadInfo = this.loadInfo;
        MediaSourceEventListener listener = this.listener;
        MediaSourceEventListener.EventDispatcher dispatcher = this.dispatcher;

        switch (et) {
            case 0:
                MediaSourceEventListener.EventDispatcher.f(dispatcher, listener, loadInfo, mediaData);
                break;
            case 1:
                MediaSourceEventListener.EventDispatcher.c(dispatcher, listener, loadInfo, mediaData);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.a(dispatcher, listener, loadInfo, mediaData);
        }
    }
}
