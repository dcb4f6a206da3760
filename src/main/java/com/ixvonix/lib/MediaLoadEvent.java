/*
 * Captures the arguments of one player callback so they can be replayed to a listener later. The
 * object is handed over as a consumer or listener-set event of several types. Each entry point
 * casts the stored fields to the types that path expects and passes them, with the listener, to a
 * static helper. What the fields hold depends on the path: the same slots carry load info and load
 * data for some paths and position infos for others.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEvent implements Consumer, ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, com.vallania.sdk.video.guava.we {

  /**
   * Selects the invoke path: 0 and 1 use the media3 AnalyticsListener, and any other value uses
   * the exoplayer2 one.
   */
  public final int kind;

  public final Object eventTime;

  public final Object loadInfo;

  public final Object loadData;

  public final int windowIndex;

  public MediaLoadEvent(Object eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int windowIndex, int j) {
    this.kind = j;
    this.eventTime = eventTime;
    this.loadInfo = loadEventInfo;
    this.loadData = mediaLoadData;
    this.windowIndex = windowIndex;
  }

  /**
   * The argument order differs from the other constructor: the third argument is windowIndex and
   * the fourth goes to loadData.
   */
  public MediaLoadEvent(Object eventTime, Object object, int i, Object object2, int kind) {
    this.kind = kind;
    this.eventTime = eventTime;
    this.windowIndex = i;
    this.loadInfo = object;
    this.loadData = object2;
  }

  @Override
  public final void a(Object obj) {
    com.vallania.sdk.video.exo.a2 obj2 = (com.vallania.sdk.video.exo.a2) this.loadData;
    com.vallania.sdk.video.guava.p0 obj3 = (com.vallania.sdk.video.guava.p0) obj;
    com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) eventTime, windowIndex,
        (com.vallania.sdk.video.exo.a2) loadInfo, obj2, obj3);
  }

  @Override
  public void accept(Object obj) {
    // A listener of another type, or fields built for a different path, fails with
    // ClassCastException at these casts.
    MediaSourceEventListener untyped =
        (MediaSourceEventListener) obj;
    LoadEventInfo loadEventInfo = (LoadEventInfo) loadInfo;
    MediaLoadData mediaLoadData = (MediaLoadData) loadData;
    MediaSourceEventListener.EventDispatcher.g((MediaSourceEventListener.EventDispatcher) eventTime, loadEventInfo,
        mediaLoadData, windowIndex, untyped);
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.kind) {
      case 0: {
        AnalyticsListener untyped =
            (AnalyticsListener) obj;
        LoadEventInfo loadEventInfo = (LoadEventInfo) this.loadInfo;
        MediaLoadData mediaLoadData = (MediaLoadData) this.loadData;
        DefaultAnalyticsCollector.f0((AnalyticsListener.EventTime) this.eventTime, loadEventInfo, mediaLoadData, this.windowIndex, untyped);
        return;
      }
      case 1: {
        obj = (AnalyticsListener) obj;
        Object obj2 = this.eventTime;
        int i = this.windowIndex;
        // For kind 1 and the default path, loadInfo and loadData hold Player.PositionInfo objects
        // rather than load data.
        Object obj3 = this.loadInfo;
        DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) obj2, i,
            (Player.PositionInfo) obj3,
            (Player.PositionInfo) this.loadData, (AnalyticsListener) obj);
        return;
      }
      default: {
        obj = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
        Object obj2 = this.eventTime;
        int i = this.windowIndex;
        Object obj3 = this.loadInfo;
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.j0((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) obj2, i,
            (com.google.android.exoplayer2.Player.PositionInfo) obj3,
            (com.google.android.exoplayer2.Player.PositionInfo) this.loadData, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
        return;
      }
    }
  }

}
