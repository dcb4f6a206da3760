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
import com.google.firebase.inject.Provider;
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

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.rewarded.viewModel.RewardedViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;

import retrofit2.Response;

// Shared implementation of many single-method callbacks; where one method serves several
// callbacks, kind selects the behaviour and target holds the captured object.
public final class CallbackRelay implements SwipeRefreshLayout.OnRefreshListener, SingleOnSubscribe, ResultSource, Executable,
        CacheWriter.ProgressListener, com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener,
        ProgressiveMediaExtractor.Factory, com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory,
        OnSuccessListener, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, 
        ValueSupplier, AdRequestFactory.Callback, CloseableContainer.OnCloseListener,
        ReorderingSeiMessageQueue.SeiConsumer, OnDatabaseResetListener, Continuation, CallbackTarget,
        ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
        ObserverHandle, Consumer, OnApplyWindowInsetsListener {
    /**
     * Selects the behaviour only in onProgress, execute and accept; every other callback ignores
     * it.
     */
    public final int kind;
    public final Object target;

    /**
     * Fixed kind 26 for the observer handle, whose dispose reads target as an ObserverFunction.
     */
    public CallbackRelay(ApplyObserver observer) {
        kind = 26;
        target = (ObserverFunction) observer;
    }

    public CallbackRelay(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void consume(long j, ParsableByteArray parsableByteArray) {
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
    public void onRefresh() {
        ((RefreshHost) this.target).refresh();
        // Reloads the cached loader for the current module key after the host refresh; if no
        // loader is cached, only the refresh and the event happen.
        String moduleKey = PaintingTaskViewModel.currentModuleKey();
        ModuleEntry loader = (ModuleEntry) ModuleDataCache.modules.get(moduleKey);
        if (loader != null) {
            loader.reload(true);
        }
        Analytics.reportSimpleEvent("NoData_Refresh_onCreate");
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws IOException {
        TaskAnimData resource = (TaskAnimData) this.target;
        // Prefers the brief held by the resource and falls back to a repository lookup by taskId.
        PaintingTaskBrief taskBrief = resource.brief;
        String taskId = resource.taskId;
        if (taskBrief == null) {
            taskBrief = Analytics.findTaskBrief(taskId);
        }
        if (taskBrief == null) {
            // A disposed emitter gets no error and nothing is recorded.
            if (!emitter.isDisposed()) {
                emitter.onError(new Throwable("Invalid data"));
                RuntimeException e = new RuntimeException("handleTaskAnim invalid data: task is null");
                // Always true, so every such failure is reported
                if (100 > RandomHolder.random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } else {
            PaintingTask.Companion companion = PaintingTask.Companion;
            Application application = resource.appContext;
            String animZipPath = companion.getAnimZipPath(application, taskId);
            // A zip already on disk is unpacked and its config parsed, with no download; a
            // download starts only when there is no zip and the brief has an anim URL.
            if (new File(animZipPath).exists()) {
                String animFolder = companion.getAnimFolder(application, taskId);
                if (!TextUtils.isEmpty(animFolder)) {
                    File folder = new File(animFolder);
                    if (!folder.exists()) {
                        // mkdir creates only the last path level, so the parent folder must
                        // already exist.
                        folder.mkdir();
                    }
                    FileUtils.unzip(companion.getAnimZipPath(application, taskId), animFolder);
                }
                String animConfig = companion.getAnimConfig(application, taskId);
                if (new File(animConfig).exists()) {
                    String configText = FileUtils.readText(animConfig);
                    companion.parseAnimConfig(resource.resourceState, configText);
                }
            } else if (!TextUtils.isEmpty(taskBrief.getAnimUrl())) {
                if ((Boolean) DebugFlags.isDebug.invoke()) {
                    Log.d("PaintingTaskResource", "downloadTaskAnimFile");
                }
                // Reads the brief again from the resource; if neither source has one, it returns
                // without emitting.
                PaintingTaskBrief brief = resource.brief;
                if (brief == null) {
                    brief = Analytics.findTaskBrief(taskId);
                    if (brief == null) {
                        return;
                    }
                }
                String animUrl = brief.getAnimUrl();
                if (animUrl != null) {
                    String downloadPath = companion.getAnimZipPath(application, taskId);
                    // The start time is passed to the listener together with the resource.
                    long currentTimeMillis = System.currentTimeMillis();
                    TaskDownloader.download(taskId, animUrl, downloadPath,
                            new AnimDownloadListener(currentTimeMillis, resource));
                }
            }
        }
    }

    @Override
    public void load(SingleEmitter emitter) throws IOException {
        CommonApi api = ApiProvider.INSTANCE.commonApi();
        RecommendListRequest request = (RecommendListRequest) this.target;
        Response<ResultData<RecTaskBriefList>> response =
                api.getRecommendTaskList(request.listKey, !AppState.enabled ? 1 : 0).execute();
        if (!response.isSuccessful()) {
            emitter.onError(new Throwable(response.message()));
            return;
        }
        ResultData body = response.body();
        // A missing body, missing data or missing list all fail with the HTTP message.
        RecTaskBriefList recTaskBriefList = body != null ? (RecTaskBriefList) body.data : null;
        List<PaintingTaskBrief> list = recTaskBriefList != null ? recTaskBriefList.getFullList() : null;
        if (list == null) {
            emitter.onError(new Throwable(response.message()));
            return;
        }
        // Keep only the first stored state of each task
        Iterable states = (Iterable) PaintingTaskRepository.getAllExecuteStates();
        HashSet<Object> seenTaskIds = new HashSet<>();
        ArrayList<ExecuteState> uniqueStates = new ArrayList<>();
        for (Object obj : states) {
            ExecuteState state = (ExecuteState) obj;
            if (seenTaskIds.add(state.id)) {
                uniqueStates.add(state);
            }
        }
        for (PaintingTaskBrief brief : list) {
            ExecuteStatus status = ExecuteStatus.None;
            long lastUpdateTime = 0L;
            int percentage = 0;
            // Only the first matching state is used because of the break; a task with no state
            // stays None with time 0 and percentage 0.
            for (ExecuteState state : uniqueStates) {
                if (!Objects.equals(state.id, brief.getId())) {
                    continue;
                }
                status = ExecuteStatus.valueOf(state.status);
                lastUpdateTime = state.updatedTime;
                if (status == ExecuteStatus.Processing && state.executedRegions.length() > 0) {
                    // Percentage is set only for Processing with a non-empty completedItems list
                    // that is no longer than totalItems.
                    List parts = kotlin.text.StringsKt.split(state.executedRegions, new String[]{","}, false, 0);
                    if (state.sectionCount > 0 && parts.size() <= state.sectionCount) {
                        // For example, 3 of 8 items gives 300 / 8 = 37 with integer division; 1 of
                        // 200 gives 0, which is raised to 1 so a started task never shows 0.
                        percentage = parts.size() * 100 / state.sectionCount;
                        if (percentage == 0) {
                            percentage = 1;
                        }
                    }
                }
                break;
            }
            brief.setExecuteStatus(status);
            brief.setLastUpdateTime(lastUpdateTime);
            brief.setPercentage(percentage);
        }
        // Checked after the status pass, so an empty list still fails, but only once the states
        // have been read.
        if (list.isEmpty()) {
            EmitterUtils.emitError("list is empty", emitter);
            return;
        }
        // Done tasks are dropped, so fullList can be shorter than list.
        ArrayList<PaintingTaskBrief> unfinished = new ArrayList<>();
        for (PaintingTaskBrief brief : list) {
            if (brief.getExecuteStatus() != ExecuteStatus.Done) {
                unfinished.add(brief);
            }
        }
        ArrayList fullList = CollectionsKt.toMutableList(unfinished);
        boolean isAdEnable = false;
        // Ads are placed only when ads are enabled and the request's availability reports ready; a
        // null availability means no ads.
        if (AppState.enabled) {
            AdAvailability adAvailability = request.adAvailability;
            if (adAvailability != null) {
                isAdEnable = adAvailability.isReady();
            }
        }
        if (isAdEnable) {
            int adStartIndex = request.adStartIndex;
            int adInterval = request.adInterval;
            // The size guard uses the unfiltered list, while positions are computed on the
            // filtered fullList.
            if (adInterval > 0 && list.size() > adStartIndex + adInterval) {
                // The last multiple of the interval at or below the end; for example, size 10,
                // start 2, interval 3 gives (8 / 3) * 3 + 2 = 8, then 5.
                int position = (fullList.size() - adStartIndex) / adInterval * adInterval + adStartIndex;
                // With fewer entries than adStartIndex, truncating division can land past the end;
                // for example, size 2, start 4, interval 3 gives 4, stepped back to 1, and the
                // loop does not run.
                if (position > fullList.size()) {
                    position -= adInterval;
                }
                // Insertion goes from the back so earlier positions are not shifted; the start
                // index itself is left for the separate insert below.
                while (position > adStartIndex) {
                    fullList.add(position, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
                    position -= adInterval;
                }
            }
            if (adStartIndex > 0) {
                // The start slot is clamped to the list end, so a short list gets its ad appended.
                fullList.add(adStartIndex > fullList.size() ? fullList.size() : adStartIndex, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
            }
        }
        TransferInfo transferInfo = new TransferInfo(null, null, 0, 7, null);
        transferInfo.setTransferImg(recTaskBriefList.getTransferImg());
        transferInfo.setTransferUrl(recTaskBriefList.getTransferUrl());
        transferInfo.setTransferIndex(recTaskBriefList.getTransferIndex());
        // The list is known not to be empty here; enabling depends on the transfer fields copied
        // above.
        if (!list.isEmpty() && transferInfo.isEnable()) {
            int transferIndex = transferInfo.getTransferIndex();
            PaintingTaskBrief paintingTaskBrief = new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 6, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null);
            paintingTaskBrief.setTransferImg(transferInfo.getTransferImg());
            paintingTaskBrief.setTransferUrl(transferInfo.getTransferUrl());
            // ArrayList.add throws IndexOutOfBoundsException unless transferIndex is between 0 and
            // fullList.size(), counting the ad entries already inserted.
            fullList.add(transferIndex, paintingTaskBrief);
        }
        recTaskBriefList.setFullList(fullList);
        emitter.onSuccess(recTaskBriefList);
    }

    @Override
    public void onClose() {
        ((RewardedViewModel) this.target).closeButtonClicked();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // 135: system bars plus display cutout
        Insets insets = windowInsetsCompat.getInsets(135);
        int top = insets.top;
        // Zero top inset leaves the layout untouched.
        if (top != 0) {
            View ivClose = ((CloseButtonScreen) this.target).ivClose;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ivClose.getLayoutParams();
            // The margin is only ever raised to the inset, never lowered.
            if (marginLayoutParams.topMargin < top) {
                marginLayoutParams.topMargin = top;
            }
            ivClose.setLayoutParams(marginLayoutParams);
        }
        // Returning CONSUMED keeps the insets from being dispatched further.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onProgress(long j, long j2, long j3) {
        switch (this.kind) {
            case 5:
                // Kind 5 selects the media3 downloader; any other kind uses the exoplayer2 one.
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
        ObserverFunction observer = (ObserverFunction) this.target;
        // Holding SnapshotKt.c across the read and reassignment of h keeps other holders of the
        // lock from interleaving.
        synchronized (SnapshotKt.c) {
            SnapshotKt.h = CollectionsKt.minus((Iterable) SnapshotKt.h, observer);
        }
    }

    @Override
    public void execute(Object obj) {
        switch (this.kind) {
            // Kinds 4, 18, 19 and 20 are matched explicitly; any other kind treats target as a
            // Session.Context.Builder and obj as ContextualData.Builder.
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
        boolean isSuccessful;
        if (task.isSuccessful()) {
            QueuedReport report = (QueuedReport) task.getResult();
            String str = "Crashlytics report successfully enqueued to DataTransport: " + report.reportId;
            CrashlyticsLog log = CrashlyticsLog.instance;
            log.debug(str);
            File file = report.reportFile;
            // The file is deleted only after a successful enqueue; a failed delete is logged, but
            // the result stays true.
            if (file.delete()) {
                log.debug("Deleted report file: " + file.getPath());
            } else {
                log.warn(null, "Crashlytics could not delete report file: " + file.getPath());
            }
            isSuccessful = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            isSuccessful = false;
        }
        // The Boolean result is the task's success, not whether the file was removed.
        return isSuccessful;
    }

    @Override
    public void handle(Provider supplier) {
        RolloutsSubscriptions subscriptions = ((RemoteConfigComponent) supplier.get()).getDefault().rolloutsSubscriptions;
        Set subscribers = (Set) subscriptions.subscribers;
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
        // The subscriber is added to the set before the notifier is attached to the active config.
        subscribers.add(subscriber);
        Task activeConfig = ((ConfigSource) subscriptions.configSource).getActiveConfig();
        RolloutsNotifier notifier = new RolloutsNotifier(subscriptions, activeConfig, subscriber, 12);
        // The notifier runs on the subscriptions executor, and only if the active-config task
        // succeeds.
        activeConfig.addOnSuccessListener((Executor) subscriptions.executor, notifier);
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public Object getValue() {
        return (ColorFilter) this.target;
    }

    @Override
    public void onRequestCreated(AdRequest adRequest) {
        RequestManager.a((RequestManager) this.target, adRequest);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kind 27 selects the SubtitleExtractor path; any other kind passes the cues to a
            // CueConsumer target.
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
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(io.bidmachine.media3.exoplayer.analytics.PlayerId playerId) {
        return io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource.Factory.a(
                (io.bidmachine.media3.extractor.ExtractorsFactory) this.target, playerId);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection createAdaptiveTrackSelection(
            io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection.Definition definition) {
        return io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a(
                (io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection.Factory) this.target, definition);
    }
}
