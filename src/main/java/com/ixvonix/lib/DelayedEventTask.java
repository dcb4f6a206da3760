/*
 * Holds up to two objects and a timestamp and, when run, acts on them according to the type code
 * set at construction. Type 0 updates the shared SessionTracker session for an app event at that
 * time. Types 1 to 4 and the default branch pass the stored pair and the timestamp to a method of
 * the matching library type. The typed constructors fix both the code and the field order each
 * branch expects, because run casts first and second back to exactly those types.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.SessionInfo;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.unity3d.mediation.LevelPlayAdError;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedEventTask implements Runnable {

    /**
     * Branch selector for run; values other than 0 to 4 take the default branch.
     */
    public final int type;

    public final Object first;

    public final Object second;

    public final long timestamp;

    public DelayedEventTask(com.ironsource.hm hmVar, long j10, LevelPlayAdError levelPlayAdError) {
        this.type = 3;
        this.first = hmVar;
        this.timestamp = j10;
        this.second = levelPlayAdError;
    }

    /**
     * For type 0 the string goes into first and the context into second, the reverse of the
     * parameter order.
     */
    public DelayedEventTask(Context context, String str, long j10) {
        this.type = 0;
        this.timestamp = j10;
        this.first = str;
        this.second = context;
    }

    public DelayedEventTask(Object obj, Object obj2, long j10, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.timestamp = j10;
    }

    @Override
    public final void run() {

        switch (this.type) {
            case 0:
                long j10 = this.timestamp;
                String str = (String) this.first;
                Context context = (Context) this.second;
                SessionInfo timerRecord = SessionTracker.currentSession;
                // This is read before the null check below, so a session that exists but has no
                // last-event time takes neither branch and only gets its time updated.
                Long valueOf = timerRecord == null ? null : (Long) timerRecord.getSessionLastEventTime();
                if (SessionTracker.currentSession == null) {
                    SessionTracker.currentSession = new SessionInfo(Long.valueOf(j10), null);
                    String str2 = SessionTracker.appId;
                    Intrinsics.checkNotNullExpressionValue(context, "appContext");
                    AppUtils2.logActivateApp(context, str, str2);
                } else if (valueOf != null) {
                    long longValue = j10 - valueOf.longValue();
                    com.facebook.internal.z zVar = com.facebook.internal.z.a;
                    com.facebook.internal.w b = com.facebook.internal.z.b(FacebookSdk.getApplicationId());
                    // The limit is 60 seconds unless a value is found for the application id, and
                    // it is scaled to milliseconds. For example, a last event at 10000 and now
                    // 75000 give a gap of 65000, which is over 60000, so the old session is logged
                    // as ended and a new one starts at 75000.
                    if (longValue > (b == null ? 60 : b.b) * 1000) {
                        AppUtils2.logDeactivateApp(str, SessionTracker.currentSession, SessionTracker.appId);
                        String str4 = SessionTracker.appId;
                        Intrinsics.checkNotNullExpressionValue(context, "appContext");
                        AppUtils2.logActivateApp(context, str, str4);
                        SessionTracker.currentSession = new SessionInfo(Long.valueOf(j10), null);
                    } else if (longValue > 1000) {
                        SessionInfo timerRecord2 = SessionTracker.currentSession;
                        if (timerRecord2 != null) {
                            timerRecord2.interruptionCount++;
                        }
                    }
                }
                // Every path ends by stamping the current session with this event time and writing
                // it to disk, so the next event measures its gap from here.
                SessionInfo timerRecord3 = SessionTracker.currentSession;
                if (timerRecord3 != null) {
                    timerRecord3.setSessionLastEventTime(Long.valueOf(j10));
                }
                SessionInfo timerRecord4 = SessionTracker.currentSession;
                if (timerRecord4 != null) {
                    timerRecord4.writeSessionToDisk();
                }
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) this.first, this.second, this.timestamp);
                return;
            case 2:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.g((io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first, this.second, this.timestamp);
                return;
            case 3:
                com.ironsource.hm.s((com.ironsource.hm) this.first, this.timestamp, (LevelPlayAdError) this.second);
                return;
            case 4:
                ((com.vallania.sdk.video.guava.ls) this.first).a(this.second, this.timestamp);
                return;
            // Type 5 and any unknown code land here, with second cast to a Thread.
            default:
                com.applovin.impl.w4.a((com.applovin.impl.w4) this.first, (Thread) this.second, this.timestamp);
                return;
        }
    }
}
