/*
 * Holds one captured object and acts as whichever callback that object's type suits. Each method
 * casts `target` to the one type it needs. A swipe-refresh reloads the host and today's module
 * entry. An observable source prepares a task's animation files from a local archive or starts
 * their download. A single-emitter loader fetches the recommended task list, merges stored
 * progress into it, drops finished tasks and inserts placeholder entries. An insets listener keeps
 * a close button below the top inset. A value getter returns the target as a ColorFilter. `target`
 * and `kind` are the only state and are fixed at construction.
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

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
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
// callbacks, kind selects the behaviour and target holds the captured object. Its library
// callbacks (ExoPlayer, media3, BidMachine, PubNative, InMobi, Crashlytics, Compose) are left out
// of the build: CallbackRelayLibraryRoles.
public final class CallbackRelay implements SwipeRefreshLayout.OnRefreshListener, ObservableOnSubscribe, CallbackTarget,
        OnApplyWindowInsetsListener {
    /**
     * Selected the behaviour only in the library callbacks (CallbackRelayLibraryRoles); the
     * callbacks here ignore it.
     */
    public final int kind;
    /**
     * Each method casts this to a different type, so an instance built for one callback throws
     * ClassCastException if used as another.
     */
    public final Object target;

    public CallbackRelay(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Refreshes the host first, then reloads the module entry registered under today's date
     * string, passing true, if one exists; the event is logged whether or not an entry was found.
     */
    @Override
    public void onRefresh() {
        ((RefreshHost) this.target).refresh();
        String moduleKey = Analytics.getTodayDate();
        ModuleEntry loader = (ModuleEntry) AnalyticsHolder.modules.get(moduleKey);
        if (loader != null) {
            loader.reload(true);
        }
        Analytics.reportSimpleEvent("NoData_Refresh_onCreate");
    }

    /**
     * Never calls onNext or onComplete: the success paths only extract and parse files in place or
     * start a download, and the emitter is used only to signal a missing brief; an IOException
     * from unzipping or reading escapes, which Observable.create passes to the observer as
     * onError.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) throws IOException {
        TaskAnimData resource = (TaskAnimData) this.target;
        PaintingTaskBrief taskBrief = resource.brief;
        String taskId = resource.taskId;
        // A resource without its own brief falls back to a lookup by task id.
        if (taskBrief == null) {
            taskBrief = Analytics.findTaskBrief(taskId);
        }
        if (taskBrief == null) {
            // A subscriber that has already disposed gets no error, and nothing is recorded for
            // it.
            if (!emitter.isDisposed()) {
                emitter.onError(new Throwable("Invalid data"));
                RuntimeException e = new RuntimeException("handleTaskAnim invalid data: task is null");
                // Always true, so every such failure is reported
                if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } else {
            PaintingTask.Companion companion = PaintingTask.Companion;
            Application application = resource.appContext;
            String animZipPath = companion.getAnimZipPath(application, taskId);
            // An archive already on disk takes priority over the URL and is extracted again on
            // every subscription while it exists.
            if (new File(animZipPath).exists()) {
                String animFolder = companion.getAnimFolder(application, taskId);
                // An empty folder path skips extraction, but the config step below still runs.
                if (!TextUtils.isEmpty(animFolder)) {
                    File folder = new File(animFolder);
                    // mkdir creates only the last path level.
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    FileUtils.unzip(companion.getAnimZipPath(application, taskId), animFolder);
                }
                String animConfig = companion.getAnimConfig(application, taskId);
                // Without a config file, resourceState is left as it was.
                if (new File(animConfig).exists()) {
                    String configText = FileUtils.readText(animConfig);
                    companion.parseAnimConfig(resource.resourceState, configText);
                }
            } else if (!TextUtils.isEmpty(taskBrief.getAnimUrl())) {
                if (DebugFlags.isDebug.invoke()) {
                    Log.d("PaintingTaskResource", "downloadTaskAnimFile");
                }
                // The brief is looked up again rather than reusing taskBrief; if that lookup gives
                // null the method returns with no emission at all.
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
                    // The start time and resource go to the listener together with the download
                    // request.
                    long currentTimeMillis = System.currentTimeMillis();
                    AnimDownloader.download(taskId, animUrl, downloadPath,
                            new AnimDownloadListener(currentTimeMillis, resource));
                }
            }
        }
    }

    /**
     * Blocks on execute(); the second query argument is 1 when AppState.enabled is false and 0
     * when true. Briefs in the fetched list are annotated in place with stored progress. Done
     * briefs are dropped, ad and transfer placeholders are inserted, and the rebuilt list is
     * emitted through onSuccess.
     */
    public void load(SingleEmitter emitter) throws IOException {
        CommonApi api = ApiClients.instance.getCommonApi();
        RecommendListRequest request = (RecommendListRequest) this.target;
        Response<ResultData<RecTaskBriefList>> response =
                api.getRecommendTaskList(request.listKey, !AppState.enabled ? 1 : 0).execute();
        if (!response.isSuccessful()) {
            emitter.onError(new Throwable(response.message()));
            return;
        }
        ResultData body = response.body();
        RecTaskBriefList recTaskBriefList = body != null ? (RecTaskBriefList) body.data : null;
        List<PaintingTaskBrief> list = recTaskBriefList != null ? recTaskBriefList.getFullList() : null;
        // A missing body, data or list ends in onError with the same response message as an HTTP
        // failure.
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
        // The first matching state sets the status, update time and percentage; a brief with no
        // stored state keeps None, 0 and 0.
        for (PaintingTaskBrief brief : list) {
            ExecuteStatus status = ExecuteStatus.None;
            long lastUpdateTime = 0L;
            int percentage = 0;
            for (ExecuteState state : uniqueStates) {
                if (!Objects.equals(state.id, brief.getId())) {
                    continue;
                }
                // Enum valueOf throws IllegalArgumentException for a stored status string that
                // matches no ExecuteStatus constant.
                status = ExecuteStatus.valueOf(state.status);
                lastUpdateTime = state.updatedTime;
                if (status == ExecuteStatus.Processing && state.executedRegions.length() > 0) {
                    List parts = kotlin.text.StringsKt.split(state.executedRegions, new String[]{","}, false, 0);
                    // Example: executedRegions "3,7,9" splits into 3 parts; with sectionCount 8
                    // that gives 3*100/8 = 37 by integer division. More parts than sections leaves
                    // the percentage at 0.
                    if (state.sectionCount > 0 && parts.size() <= state.sectionCount) {
                        percentage = parts.size() * 100 / state.sectionCount;
                        // One part of 200 sections divides to 0, so it is raised to 1 and a
                        // started task never shows 0%.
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
        // Tested only after annotation. A non-empty list whose briefs are all Done still succeeds,
        // with a fullList holding only inserted entries.
        if (list.isEmpty()) {
            ErrorUtils.emitError("list is empty", emitter);
            return;
        }
        ArrayList<PaintingTaskBrief> unfinished = new ArrayList<>();
        for (PaintingTaskBrief brief : list) {
            if (brief.getExecuteStatus() != ExecuteStatus.Done) {
                unfinished.add(brief);
            }
        }
        // A mutable copy of the unfinished briefs, into which the ad and transfer entries are
        // inserted.
        ArrayList fullList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) unfinished);
        boolean isAdEnable = false;
        // Ads are inserted only when AppState.enabled is set and the request carries an
        // availability that reports ready.
        if (AppState.enabled) {
            AdAvailability adAvailability = request.adAvailability;
            if (adAvailability != null) {
                isAdEnable = adAvailability.isReady();
            }
        }
        if (isAdEnable) {
            int adStartIndex = request.adStartIndex;
            int adInterval = request.adInterval;
            // The size test counts every fetched brief, Done ones included, while positions use
            // fullList. Example: start 2, interval 5, fullList size 13 gives (11/5)*5+2 = 12. Ads
            // are inserted at 12 and 7, then at 2 below. They end up at 2, 8 and 14 with five
            // items between each. Working downward keeps each lower position valid.
            if (adInterval > 0 && list.size() > adStartIndex + adInterval) {
                int position = (fullList.size() - adStartIndex) / adInterval * adInterval + adStartIndex;
                // Java division truncates toward zero, so a list shorter than the start index can
                // overshoot. With size 1, start 4 and interval 5, the position is 4, exceeds 1 and
                // drops to -1, so the loop never runs.
                if (position > fullList.size()) {
                    position -= adInterval;
                }
                while (position > adStartIndex) {
                    fullList.add(position, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
                    position -= adInterval;
                }
            }
            // The leading ad is clamped to the end of a short list; an adStartIndex of 0 adds no
            // leading ad.
            if (adStartIndex > 0) {
                fullList.add(adStartIndex > fullList.size() ? fullList.size() : adStartIndex, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
            }
        }
        TransferInfo transferInfo = new TransferInfo(null, null, 0, 7, null);
        transferInfo.setTransferImg(recTaskBriefList.getTransferImg());
        transferInfo.setTransferUrl(recTaskBriefList.getTransferUrl());
        transferInfo.setTransferIndex(recTaskBriefList.getTransferIndex());
        if (!list.isEmpty() && transferInfo.isEnable()) {
            int transferIndex = Math.min(transferInfo.getTransferIndex(), fullList.size());
            PaintingTaskBrief paintingTaskBrief = new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 6, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null);
            paintingTaskBrief.setTransferImg(transferInfo.getTransferImg());
            paintingTaskBrief.setTransferUrl(transferInfo.getTransferUrl());
            // An index past the end of fullList, counting the ad entries already inserted, is
            // clamped to fullList.size(), so the entry is appended.
            fullList.add(transferIndex, paintingTaskBrief);
        }
        // Replaces the server's list on the same response object that is emitted.
        recTaskBriefList.setFullList(fullList);
        emitter.onSuccess(recTaskBriefList);
    }

    /**
     * Raises the close button's top margin to at least the top inset. A margin of 12 with an inset
     * of 48 becomes 48, while a margin of 60 stays. A zero top inset leaves the view alone.
     * Returning CONSUMED passes no insets on from this listener.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // 135: system bars plus display cutout
        Insets insets = windowInsetsCompat.getInsets(135);
        int top = insets.top;
        if (top != 0) {
            View ivClose = ((CloseButtonScreen) this.target).ivClose;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ivClose.getLayoutParams();
            if (marginLayoutParams.topMargin < top) {
                marginLayoutParams.topMargin = top;
            }
            // Reassigning the params makes the view request a new layout.
            ivClose.setLayoutParams(marginLayoutParams);
        }
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * A null target is returned as null, while a target of any other type throws
     * ClassCastException.
     */
    @Override
    public Object getValue() {
        return (ColorFilter) this.target;
    }

}
