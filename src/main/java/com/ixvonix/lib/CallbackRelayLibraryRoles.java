/*
 * Lets one object stand in for many library callback interfaces, each method forwarding its
 * arguments to the target given at construction. Methods such as onProgress, execute and accept
 * pick among target types by kind; the rest cast target to a single type. Two methods carry their
 * own logic: then handles a Crashlytics report task and deletes the report file on success, and
 * handle registers a rollouts subscriber and notifies it once the active config arrives. The
 * observer constructor fixes kind at 26 for dispose.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.TransferInfo;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import io.bidmachine.CustomParams;
import io.bidmachine.Executable;
import io.bidmachine.SessionManager;
import io.bidmachine.displays.PlacementBuilder;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.common.util.ParsableByteArray;
import io.bidmachine.media3.container.ReorderingSeiMessageQueue;
import io.bidmachine.media3.datasource.cache.CacheWriter;
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil;
import io.bidmachine.media3.extractor.text.CuesWithTiming;
import io.bidmachine.media3.extractor.text.SubtitleExtractor;
import io.bidmachine.media3.extractor.ts.SeiReader;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Placement;
import io.bidmachine.protobuf.sdk.Session;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.rewarded.viewModel.RewardedViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;

import retrofit2.Response;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of CallbackRelay's library
 * callbacks that R8 merged into it: ExoPlayer's and media3's SEI consumer, listener-set events,
 * download progress, extractor and track-selection factories and subtitle cues, InMobi's and
 * PubNative's callbacks, BidMachine's request builders, Crashlytics' report enqueue and rollouts
 * registration, and Compose's snapshot observer handle. They read the libraries' obfuscated or
 * internal members and nothing in the app creates them; they stand here unchanged.
 */
public final class CallbackRelayLibraryRoles implements SwipeRefreshLayout.OnRefreshListener, EmitterSource, ResultSource, Executable,
        CacheWriter.ProgressListener, com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener,
        ProgressiveMediaExtractor.Factory, com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory,
        OnSuccessListener, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, ProviderHandler,
        ValueSupplier, AdRequestFactory.Callback, CloseableContainer.OnCloseListener,
        ReorderingSeiMessageQueue.SeiConsumer, OnDatabaseResetListener, Continuation, CallbackTarget,
        ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
        ObserverHandle, Consumer, OnApplyWindowInsetsListener {
    /**
     * Selects the branch in onProgress, execute and accept; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * What every callback forwards to; its type must match the method being called, or that
     * method's cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Used for the snapshot observer role, whose dispose takes the observer back out.
     */
    public CallbackRelayLibraryRoles(ApplyObserver observer) {
        kind = 26;
        // Stored as an ObserverFunction so that dispose can cast it back; an ApplyObserver that is
        // not one throws here.
        target = (ObserverFunction) observer;
    }

    /**
     * General constructor; nothing checks that target fits kind.
     */
    public CallbackRelayLibraryRoles(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void consume(long j, ParsableByteArray parsableByteArray) {
        // Passes the timestamp and the SEI bytes, with the target, straight to a static method of
        // SeiReader; nothing is buffered here.
        SeiReader.a((SeiReader) this.target, j, parsableByteArray);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.h((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override
    public void invoke(Object obj, io.bidmachine.media3.common.FlagSet flagSet) {
        io.bidmachine.media3.common.SimpleBasePlayer.J((io.bidmachine.media3.common.SimpleBasePlayer) this.target,
                (io.bidmachine.media3.common.Player.Listener) obj, flagSet);
    }

    @Override
    public void onSuccess(Object obj) {
        com.inmobi.media.Q0.a((com.inmobi.media.P0) this.target, obj);
    }

    @Override
    public void onClose() {
        ((RewardedViewModel) this.target).closeButtonClicked();
    }

    @Override
    public void onProgress(long j, long j2, long j3) {
        // Kind 5 selects the media3 downloader; any other kind takes the ExoPlayer downloader, so
        // target must then be of that type. The three progress values are passed on in order.
        switch (this.kind) {
            case 5:
                ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
                return;
            default:
                com.google.android.exoplayer2.offline.ProgressiveDownloader.a(
                        (com.google.android.exoplayer2.offline.ProgressiveDownloader) this.target, j, j2, j3);
                return;
        }
    }

    @Override
    public void onDatabaseReset() {
        ((SessionImpressionPrefs) this.target).nukePrefs();
    }

    @Override
    public void dispose() {
        // The cast is done outside the lock, so a wrong target type fails before SnapshotKt.c's
        // monitor is taken.
        ObserverFunction observer = (ObserverFunction) this.target;
        // SnapshotKt.h is read and reassigned while this monitor is held, so the read and the
        // write cannot interleave with other code that locks the same object.
        synchronized (SnapshotKt.c) {
            SnapshotKt.h = CollectionUtils.minus((Iterable) SnapshotKt.h, observer);
        }
    }

    @Override
    public void execute(Object obj) {
        // Kinds 4, 18, 19 and 20 each cast target to a different builder or manager; every other
        // kind treats target as a Session.Context.Builder and adds obj to it.
        switch (this.kind) {
            case 4:
                PlacementBuilder.a((Placement.Builder) this.target, (CustomParams) obj);
                return;
            case 18:
                SessionManager.c((SessionManager) this.target, (Context) obj);
                return;
            case 19:
                ((Session.Builder) this.target).setContext((Session.Context.Builder) obj);
                return;
            case 20:
                ((ContextualData.Builder) this.target).setData((ContextualData.ImpressionData.Builder) obj);
                return;
            default:
                ((Session.Context.Builder) this.target).addData((ContextualData.Builder) obj);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Returns true once the report is enqueued, even when deleting its file fails, and false
        // when the task failed.
        boolean isSuccessful;
        if (task.isSuccessful()) {
            // getResult is called only on success, since on a failed task it would rethrow the
            // task's exception.
            QueuedReport report = (QueuedReport) task.getResult();
            String str = "Crashlytics report successfully enqueued to DataTransport: " + report.reportId;
            CrashlyticsLog log = CrashlyticsLog.instance;
            log.debug(str);
            File file = report.reportFile;
            // The file is deleted only after the report has been enqueued; a failed delete is
            // logged as a warning and does not change the result.
            if (file.delete()) {
                log.debug("Deleted report file: " + file.getPath());
            } else {
                log.warn(null, "Crashlytics could not delete report file: " + file.getPath());
            }
            isSuccessful = true;
        } else {
            // A failed task is logged with its exception, and the report file is left in place.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            isSuccessful = false;
        }
        return isSuccessful;
    }

    @Override
    public void handle(ComponentSupplier supplier) {
        // Reaches the default remote config's rollouts subscriptions through the supplied
        // component.
        RolloutsSubscriptions subscriptions = ((RemoteConfigComponent) supplier.get()).getDefault().rolloutsSubscriptions;
        Set subscribers = (Set) subscriptions.subscribers;
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
        // The subscriber is added to the set before the active config is requested.
        subscribers.add(subscriber);
        Task activeConfig = ((ConfigSource) subscriptions.configSource).getActiveConfig();
        RolloutsNotifier notifier = new RolloutsNotifier(subscriptions, activeConfig, subscriber, 12);
        // The notifier runs on the subscriptions' executor, and only if getActiveConfig succeeds.
        activeConfig.addOnSuccessListener((Executor) subscriptions.executor, notifier);
        // Level 3 is Log.DEBUG, so this line appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public void onRequestCreated(AdRequest adRequest) {
        // Hands each created ad request, with the target, to a static method of RequestManager.
        RequestManager.a((RequestManager) this.target, adRequest);
    }

    @Override
    public void accept(Object obj) {
        // Kind 27 passes the cues to a static method of SubtitleExtractor; every other kind
        // delivers them to a CueConsumer target.
        switch (this.kind) {
            case 27:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default:
                ((CueConsumer) this.target).onCues((CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public com.google.android.exoplayer2.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Builds the extractor through a static method of ProgressiveMediaSource.Factory, with
        // target as the ExtractorsFactory.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(io.bidmachine.media3.exoplayer.analytics.PlayerId playerId) {
        // The same build for media3, with target as media3's ExtractorsFactory.
        return io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource.Factory.a(
                (io.bidmachine.media3.extractor.ExtractorsFactory) this.target, playerId);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Passes the target factory and the definition to a static method of
        // RandomTrackSelection.Factory.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection createAdaptiveTrackSelection(
            io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection.Definition definition) {
        // The media3 form of the call above, with media3's factory and definition types.
        return io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a(
                (io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection.Factory) this.target, definition);
    }
}
