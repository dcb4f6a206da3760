/*
 * Runs one library callback chosen by caseId, with first and second as that case's two arguments,
 * each cast to the type the case expects. Case 1 folds a playback info update into a player and,
 * once G is zero, hands the new playback info and a computed discontinuity position to x. Case 2
 * delivers a player message, case 10 rebuilds a stored download's request with a new option and
 * posts an update, case 14 completes a task with the result of a(), case 21 sends a batch of
 * events, and case 27 finishes a scheduled job. Any other caseId does nothing.
 */
package com.ixvonix.lib;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal$PlaybackInfoUpdate;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.model.FetchGroupInfo;
import com.tonyodev.fetch2core.Extras;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.util.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of SwitchRunnable's cases
 * that stand for libraries' own lambdas: ExoPlayer's playback info update and external message
 * delivery, Fetch's request update, Firebase Messaging's token task, Facebook's event batch send
 * and datatransport's job finish. They read the libraries' private or obfuscated members and
 * nothing in the app creates them, so they were dropped from SwitchRunnable; they stand here
 * unchanged.
 */
public final class SwitchRunnableLibraryRoles implements Runnable {
    /**
     * Fixed at construction and not checked, so an id outside 1, 2, 10, 14, 21 and 27 makes run
     * return without doing anything.
     */
    public final int caseId;
    /**
     * Untyped; each case casts first and second itself, so arguments of the wrong type for the
     * chosen case fail with ClassCastException only when run is called. Case 2 reads only second.
     */
    public final Object first;
    public final Object second;

    public SwitchRunnableLibraryRoles(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        boolean discontinuity = true;
        ExoPlayerImplInternal$PlaybackInfoUpdate playbackInfoUpdate;
        Timeline timeline;
        MediaPeriodId mediaPeriodId;
        long discontinuityPositionUs;
        long positionInPeriodUs;
        PlaybackSnapshot newPeriodInfo;
        PlayerMessage message;
        switch (this.caseId) {
            case 1:
                com.google.android.exoplayer2.c exoPlayerImpl = (com.google.android.exoplayer2.c) this.first;
                playbackInfoUpdate = (ExoPlayerImplInternal$PlaybackInfoUpdate) this.second;
                exoPlayerImpl.G -= playbackInfoUpdate.operationAcks;
                if (playbackInfoUpdate.positionDiscontinuity) {
                    exoPlayerImpl.H = playbackInfoUpdate.discontinuityReason;
                    exoPlayerImpl.I = true;
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    exoPlayerImpl.J = playbackInfoUpdate.playWhenReadyChangeReason;
                }
                if (exoPlayerImpl.G == 0) {
                    timeline = playbackInfoUpdate.playbackInfo.timeline;
                    // This resets v0 and w0 only when the timeline goes from non-empty to empty.
                    if (!exoPlayerImpl.u0.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayerImpl.v0 = -1;
                        exoPlayerImpl.w0 = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a CompositeTimeline with exactly one child
                        // per entry of n, or the cast or checkState throws. The children then
                        // replace the entries' timelines in order.
                        List asList = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        Assertions.checkState(asList.size() == exoPlayerImpl.n.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((MediaSourceSnapshot) exoPlayerImpl.n.get(i)).timeline = (Timeline) asList.get(i);
                        }
                    }
                    if (exoPlayerImpl.I) {
                        if (playbackInfoUpdate.playbackInfo.periodId.equals(exoPlayerImpl.u0.periodId) && playbackInfoUpdate.playbackInfo.requestedPositionUs == exoPlayerImpl.u0.positionUs) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // For an empty timeline or an ad period, the requested position is
                            // passed on as it is. Otherwise it is moved into window time:
                            // 2,000,000 µs requested in a period whose getPositionInWindowUs is
                            // 500,000 gives 2,500,000.
                            if (timeline.isEmpty() || playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                                discontinuityPositionUs = playbackInfoUpdate.playbackInfo.requestedPositionUs;
                            } else {
                                newPeriodInfo = playbackInfoUpdate.playbackInfo;
                                mediaPeriodId = newPeriodInfo.periodId;
                                positionInPeriodUs = newPeriodInfo.requestedPositionUs;
                                Object periodUid = mediaPeriodId.periodUid;
                                // m is filled in place by getPeriodByUid, so the position read
                                // next belongs to periodUid.
                                Timeline.Period period = exoPlayerImpl.m;
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = positionInPeriodUs + period.getPositionInWindowUs();
                            }
                        } else {
                            // This is the same sentinel that the branch without a pending
                            // discontinuity passes.
                            discontinuityPositionUs = -9223372036854775807L;
                        }
                    } else {
                        discontinuity = false;
                        discontinuityPositionUs = -9223372036854775807L;
                    }
                    exoPlayerImpl.I = false;
                    exoPlayerImpl.x(playbackInfoUpdate.playbackInfo, 1, exoPlayerImpl.J, false, discontinuity, exoPlayerImpl.H, discontinuityPositionUs, -1, false);
                }
                return;
            case 2:
                message = (PlayerMessage) this.second;
                try {
                    // A failed delivery is logged and then rethrown as a RuntimeException, so it
                    // ends the thread's run of this Runnable instead of being lost.
                    com.google.android.exoplayer2.e.b(message);
                    return;
                } catch (ExoPlaybackException exception) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                    throw new RuntimeException(exception);
                }
            case 10:
                RequestCopyArgs args = (RequestCopyArgs) this.first;
                DownloadInfo downloadInfo = (DownloadInfo) this.second;
                DownloadClient client = (DownloadClient) args.client;
                int id = args.id;
                RequestOption option = (RequestOption) args.option;
                // With no stored DownloadInfo, nothing is posted.
                if (downloadInfo != null) {
                    Request sourceRequest = downloadInfo.getRequest();
                    // The new request starts from the source's l and m, copies c, g, f, j and the
                    // extras, and takes the option from args in place of the source's e. The
                    // extras are rebuilt from a map made by MapUtil.copyMap.
                    Request request = new Request(sourceRequest.l, sourceRequest.m);
                    request.c = sourceRequest.c;
                    request.g = sourceRequest.g;
                    request.e = option;
                    RequestMode mode = sourceRequest.f;
                    NullChecks.checkNotNullParameter(mode, "<set-?>");
                    request.f = mode;
                    request.d(sourceRequest.j);
                    Extras extras = sourceRequest.k;
                    NullChecks.checkNotNullParameter(extras, "value");
                    request.k = new Extras(MapUtil.copyMap(extras.b));
                    DownloadHost downloadHost = client.manager;
                    downloadHost.getClass();
                    // The update is posted to the host's handler while the host's lock is held,
                    // with the download id, the rebuilt request and true.
                    synchronized (downloadHost.lock) {
                        downloadHost.handler.post(new UpdateRequestTask(downloadHost, id, request, true, null, null));
                    }
                    return;
                }
                return;
            case 14:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                MessagingStore store = FirebaseMessaging.l;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                firebaseMessaging.getClass();
                try {
                    // Any Exception from a() fails the task through setException instead of
                    // escaping the Runnable, so the task is completed on both paths.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception exception2) {
                    taskCompletionSource.setException(exception2);
                    return;
                }
            case 21:
                EventBatchSender sender = (EventBatchSender) this.first;
                com.facebook.appevents.c event = (com.facebook.appevents.c) this.second;
                // Nothing is sent while CrashGuard reports EventBatchSender as crashing. Any
                // Throwable from the send goes to CrashGuard.handleThrowable and does not
                // propagate.
                if (!CrashGuard.isCrashing(EventBatchSender.class)) {
                    try {
                        NullChecks.checkNotNullParameter(sender, "this$0");
                        // The events are passed as a new ArrayList built from sender.events,
                        // together with the single event.
                        sender.send(new ArrayList(sender.events), event);
                        return;
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(EventBatchSender.class, th);
                        return;
                    }
                } else {
                    return;
                }
            case 27:
                // jobFinished is called with wantsReschedule set to false, so the platform does
                // not reschedule the job after this finish.
                int ignored = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
        }
    }
}
