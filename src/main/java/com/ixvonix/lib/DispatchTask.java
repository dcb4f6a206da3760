/*
 * Carries one listener call as a Runnable so it can be posted to another thread or handler and
 * made later. The constructor captures the listener, a payload and two long values, and run casts
 * target and payload according to kind before making the one matching call.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.tonyodev.fetch2.database.DownloadInfo;

import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import java.io.Serializable;

// kind selects which listener type target holds and which callback is posted
public final class DispatchTask implements Runnable {
/**
 * Payload is cast to String for every kind except 2, which expects a DownloadInfo.
 */
public final Serializable payload;
public final long position;
public final long duration;
public final int kind;
public final Object target;
/**
 * The constructor takes the listener first and kind last, and kind must match the listener's type
 * or run throws ClassCastException.
 */
public DispatchTask(Object listener, Serializable payload, long position, long duration, int kind) {
this.kind = kind;
this.target = listener;
this.payload = payload;
this.position = position;
this.duration = duration;
}
@Override
public final void run() {
                switch (this.kind) {
                    case 0:
                        // Kinds 0 and 1 name audio dispatchers with the same simple name from
                        // different packages, as kinds 3 and 4 do for video, so choosing the wrong
                        // one of a pair also fails the cast.
                        AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) this.target, (String) this.payload, this.position, this.duration);
                        break;
                    case 1:
                        io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.a((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.target, (String) this.payload, this.position, this.duration);
                        break;
                    case 2:
                        DownloadListener downloadListener = (DownloadListener) this.target;
                        DownloadInfo downloadInfo = (DownloadInfo) this.payload;
                        // The two long values are passed through unchanged as the last two
                        // arguments of onProgress.
                        downloadListener.onProgress(downloadInfo, this.position, this.duration);
                        break;
                    case 3:
                        VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.target, (String) this.payload, this.position, this.duration);
                        break;
                    case 4:
                        com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.target, (String) this.payload, this.position, this.duration);
                        break;
                    case 5:
                        ((com.vallania.sdk.video.guava.h2) this.target).b((String) this.payload, this.position, this.duration);
                        break;
                    // Any kind other than 0 to 5, negative ones included, takes this branch.
                    default:
                        ((com.vallania.sdk.video.guava.ls) this.target).b((String) this.payload, this.position, this.duration);
                        break;
                }
}
}
