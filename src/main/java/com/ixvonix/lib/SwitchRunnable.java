package com.ixvonix.lib;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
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

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

/**
 * Runs one of many small tasks, chosen by caseId, with first and second as its two arguments. The
 * casts depend on caseId, so a pair of the wrong types throws ClassCastException only when run.
 */
public final class SwitchRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int i, Object obj, Object obj2) {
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
            case 0:
                EventListenerNotifications.n((EventListenerNotifications) this.first, (Consumer) this.second);
                return;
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
                // State is published only once every pending operation is acknowledged. The
                // reasons gathered from earlier partial updates are applied here together.
                if (exoPlayerImpl.G == 0) {
                    timeline = playbackInfoUpdate.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, v0 and w0 are reset to -1
                    // and 0.
                    if (!exoPlayerImpl.u0.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayerImpl.v0 = -1;
                        exoPlayerImpl.w0 = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a CompositeTimeline with one child per
                        // entry of n, or checkState throws IllegalStateException. Children are
                        // copied into n by index.
                        List asList = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        Assertions.checkState(asList.size() == exoPlayerImpl.n.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((MediaSourceSnapshot) exoPlayerImpl.n.get(i)).timeline = (Timeline) asList.get(i);
                        }
                    }
                    if (exoPlayerImpl.I) {
                        // A pending discontinuity is dropped when the new period id and requested
                        // position both equal those already in u0.
                        if (playbackInfoUpdate.playbackInfo.periodId.equals(exoPlayerImpl.u0.periodId) && playbackInfoUpdate.playbackInfo.requestedPositionUs == exoPlayerImpl.u0.positionUs) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // The requested position is used as is for an empty timeline or an ad
                            // period. Otherwise the period's offset in its window is added, e.g.
                            // 2,000,000 us into a period that starts 5,000,000 us into the window
                            // gives 7,000,000 us.
                            if (timeline.isEmpty() || playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                                discontinuityPositionUs = playbackInfoUpdate.playbackInfo.requestedPositionUs;
                            } else {
                                newPeriodInfo = playbackInfoUpdate.playbackInfo;
                                mediaPeriodId = newPeriodInfo.periodId;
                                positionInPeriodUs = newPeriodInfo.requestedPositionUs;
                                Object periodUid = mediaPeriodId.periodUid;
                                Timeline.Period period = exoPlayerImpl.m;
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = positionInPeriodUs + period.getPositionInWindowUs();
                            }
                        } else {
                            // Long.MIN_VALUE + 1 is passed as the position in both branches
                            // without a discontinuity.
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
                    com.google.android.exoplayer2.e.b(message);
                    return;
                } catch (ExoPlaybackException exception) {
                    // run() cannot throw checked exceptions, so the error is logged and then
                    // rethrown unchecked.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                    throw new RuntimeException(exception);
                }
            case 3:
                ((IntentReceiver) this.first).onIntent((Intent) this.second);
                return;
            case 4:
                FetchGroupInfo.a((ArrayList) this.first, (FetchGroupInfo) this.second);
                return;
            case 5:
                // In cases 5, 7, 8, 9 and 12 a null callback drops the result silently. Cases 3, 6
                // and 11 do not check and throw NullPointerException instead.
                ResultCallback callback = (ResultCallback) this.first;
                if (callback != null) {
                    callback.onResult(this.second);
                    return;
                }
                return;
            case 6:
                ((FetchResultCallback) this.first).onResult((List) this.second);
                return;
            case 7:
                ResultCallback callback2 = (ResultCallback) this.first;
                if (callback2 != null) {
                    callback2.onResult((List) this.second);
                    return;
                }
                return;
            case 8:
                ResultCallback callback3 = (ResultCallback) this.first;
                if (callback3 != null) {
                    callback3.onResult(this.second);
                    return;
                }
                return;
            case 9:
                FetchResultCallback fetchListener = (FetchResultCallback) this.first;
                if (fetchListener != null) {
                    Iterable iterable = (ArrayList) this.second;
                    // Each pair keeps its value but has its Download key replaced by that
                    // download's Request. Capacity comes from CollectionUtil.sizeOrDefault, with
                    // 10 as the default.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Pair keyValuePair : (Iterable<Pair>) iterable) {
                        arrayList.add(new Pair(((Download) keyValuePair.getFirst()).getRequest(), keyValuePair.getSecond()));
                    }
                    fetchListener.onResult(arrayList);
                    return;
                }
                return;
            case 10:
                RequestCopyArgs args = (RequestCopyArgs) this.first;
                DownloadInfo downloadInfo = (DownloadInfo) this.second;
                DownloadClient client = (DownloadClient) args.client;
                int id = args.id;
                RequestOption option = (RequestOption) args.option;
                // A null DownloadInfo queues nothing. Otherwise a new Request copies the source's
                // fields, with option put in place of field e.
                if (downloadInfo != null) {
                    Request sourceRequest = downloadInfo.getRequest();
                    Request request = new Request(sourceRequest.l, sourceRequest.m);
                    request.c = sourceRequest.c;
                    request.g = sourceRequest.g;
                    request.e = option;
                    RequestMode mode = sourceRequest.f;
                    Intrinsics.checkNotNullParameter(mode, "<set-?>");
                    request.f = mode;
                    request.d(sourceRequest.j);
                    Extras extras = sourceRequest.k;
                    Intrinsics.checkNotNullParameter(extras, "value");
                    // The source's extras go into a new Extras object built from MapUtil.copyMap
                    // of its map.
                    request.k = new Extras(MapsKt.toMutableMap(extras.b));
                    DownloadHost downloadHost = client.manager;
                    // getClass() throws NullPointerException here if client.manager is null.
                    downloadHost.getClass();
                    // The update is only posted while holding the host's lock. UpdateRequestTask
                    // runs later on the handler's thread, not inside this call.
                    synchronized (downloadHost.lock) {
                        downloadHost.handler.post(new UpdateRequestTask(downloadHost, id, request, true, null, null));
                    }
                    return;
                }
                return;
            case 11:
                ((ResultCallback) this.first).onResult((List) this.second);
                return;
            case 12:
                FetchResultCallback fetchListener2 = (FetchResultCallback) this.first;
                if (fetchListener2 != null) {
                    fetchListener2.onResult((Download) this.second);
                    return;
                }
                return;
            case 13:
                HashMap hashMap = (HashMap) this.second;
                FilePreferences.a((FilePreferences) this.first, hashMap);
                return;
            case 14:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                MessagingStore store = FirebaseMessaging.l;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                firebaseMessaging.getClass();
                // Any Exception from a() goes into setException, so the task fails and the
                // executing thread does not.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception exception2) {
                    taskCompletionSource.setException(exception2);
                    return;
                }
            case 15:
                com.inmobi.media.H5.a((com.inmobi.media.H5) this.first, (com.inmobi.media.j8) this.second);
                return;
            case 16:
                HyBidAdvertisingId.b((HyBidAdvertisingId) this.first, (HyBidAdvertisingId.Listener) this.second);
                return;
            case 17:
                HyBidEndCardView.b((HyBidEndCardView) this.first, (CloseButtonListener) this.second);
                return;
            case 18:
                TaskCompletionSource resultSource = (TaskCompletionSource) this.second;
                ValueProvider provider = (ValueProvider) this.first;
                try {
                    resultSource.setResult(provider.compute());
                    return;
                } catch (Exception providerError) {
                    resultSource.setException(providerError);
                    return;
                }
            case 19:
                ImageLoader.b((String) this.first, (ImageLoadListener) this.second);
                return;
            case 20:
                String source = (String) this.first;
                ImageLoader.a((ValueConsumer) this.second, source);
                return;
            case 21:
                EventBatchSender sender = (EventBatchSender) this.first;
                com.facebook.appevents.c event = (com.facebook.appevents.c) this.second;
                // Nothing is sent while CrashGuard reports this class as crashing. Any Throwable
                // is passed to handleThrowable and never escapes run().
                if (!CrashShieldHandler.isObjectCrashing(EventBatchSender.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(sender, "this$0");
                        // send receives a new ArrayList holding the current events, so later
                        // changes to sender.events do not alter that list.
                        sender.send(new ArrayList(sender.events), event);
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, EventBatchSender.class);
                        return;
                    }
                } else {
                    return;
                }
            case 22:
                InMobiBanner.a((InMobiBanner) this.first, (Function0) this.second);
                return;
            case 23:
                InMobiSdk.c((SdkInitializationListener) this.first, (String) this.second);
                return;
            case 24:
                IntentLauncher.a((IntentLauncher) this.first, (Intent) this.second);
                return;
            case 25:
                Intents.a((Context) this.first, (Intent) this.second);
                return;
            case 26:
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                IronSourceThreadManager.b((Runnable) this.first, countDownLatch);
                return;
            case 27:
                int ignored = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            case 28:
                com.inmobi.media.K8.a((com.inmobi.media.Y7) this.first, (com.inmobi.media.b8) this.second);
                return;
            // Every caseId outside 0 to 28 falls through to this branch.
            default:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.first, (IronSourceError) this.second);
                return;
        }
    }
}
