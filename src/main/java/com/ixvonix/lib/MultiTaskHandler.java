/*
 * Routes callbacks from many different sources through one class: list clicks, RxJava Completable
 * and Single sources, Play Services task completions, ad revenue and SDK init callbacks, Lottie
 * image decoding and download filtering. Each instance holds a kind code plus two untyped
 * references, target and payload. Each interface method casts those two references to the types it
 * needs. The two subscribe methods, onComplete and onPaidEvent switch on kind to pick a branch,
 * and the other methods ignore it. An instance is only usable through the interface whose casts
 * match what it was built with; any other call fails with ClassCastException.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.room.util.DBUtil;

import com.airbnb.lottie.LottieImageAsset;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemSignInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SignStatusEnum;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.TagResource;
import com.norsalix.art.view.PaintingTaskView;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.tonyodev.fetch2.Download;
import com.unity3d.ads.IUnityAdsTokenListener;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Every field is final, so an instance is bound to one role at construction. The meaning of target
 * and payload is fixed only by the method that later reads them.
 */
public final class MultiTaskHandler implements OnCompleteListener, OnPaidEventListener, Consumer, FileConsumer, AdapterItemClickListener, MolocoInitializationListener, NonNullConsumer, AdTaskListener, Continuation, BitmapProvider2, IUnityAdsTokenListener, DownloadsCallback, SingleOnSubscribe, CompletableOnSubscribe {
    /**
     * Branch selector read by both subscribe methods, onComplete and onPaidEvent. Any value not
     * named in a case falls through to that method's default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiTaskHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind to 18, which is the Completable branch that copies a task's animated GIF out to
     * the public Downloads folder.
     */
    public MultiTaskHandler(TaskDetailDialog payload, FragmentActivity target) {
        this.kind = 18;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Looks up the tapped check-in item by position and logs an analytics event for the day. Only
     * an item whose status equals the enabled sign-in value opens the reward dialog; for any other
     * item the tap is only logged.
     */
    @Override
    public void onItemClick(RecyclerAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Target must be a CheckInAdapter, and payload must be the CheckInDialog used below. The
        // position must be a valid index into the adapter's items, or get throws.
        RecyclerAdapter checkInAdapter = (CheckInAdapter) this.target;
        ItemSignInfo info = (ItemSignInfo) checkInAdapter.items.get(position);
        Bundle bundle = new Bundle();
        // A day index of 3 is reported as "Day3".
        bundle.putString("date", "Day" + info.getDayIndex());
        Analytics.reportBundleEvent(bundle, "TaskList_CheckIn_onClick");
        if (info.getStatus() == SignStatusEnum.SIGN_STATUS_ENABLED.getValue()) {
            int hintCount = info.getHintCount();
            int adCount = info.getAdCount();
            CheckInDialog dialog = (CheckInDialog) this.payload;
            // The reward action receives the item, adapter, position and dialog, so it can act on
            // this row after the dialog is shown.
            dialog.showReward(hintCount, adCount, new CheckInRewardAction(info, checkInAdapter, position, dialog, 1));
        }
    }

    /**
     * Completable source with three behaviours. Kind 16 waits for a batch of image URLs to be
     * checked against Glide's cache. Kind 18 copies a task's animation GIF to the public Downloads
     * folder. Every other kind draws a renderer into the finished-task activity.
     */
    @Override
    public void subscribe(CompletableEmitter callback) throws IOException {
        Context context;
        List urls;
        PaintingTask task;
        BooleanCallback loadCallback;
        Ref.BooleanRef flag;
        String logMsg;
        long startTime;
        TaskDetailDialog dialog;
        switch (kind) {
            case 16: {
                urls = (List) target;
                // The latch starts at the URL count, so await returns only after that many
                // countdowns. For an empty list the count is zero, await returns at once and the
                // Completable completes.
                CountDownLatch latch = new CountDownLatch(urls.size());
                flag = new Ref.BooleanRef();
                // The shared flag starts true. The Completable fails only if some per-URL callback
                // leaves it false by the time the latch opens.
                flag.element = true;

                for (String url : (List<String>) urls) {
                    // Each URL gets its own callback sharing the same flag and latch, so results
                    // from all URLs are folded into one outcome.
                    loadCallback = new BooleanCallback(4, flag, latch);
                    context = (Context) payload;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // A null or blank URL counts as loaded, and no Glide request is made for it.
                    if (url == null || StringsKt.isBlank(url)) {
                        loadCallback.invoke(Boolean.TRUE);
                    } else if (!ContextUtils.isContextValid(context)) {
                        loadCallback.invoke(Boolean.FALSE);
                    } else {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                .load(url)
                                .onlyRetrieveFromCache(true))
                                .addListener(new ImageLoadListener2(loadCallback, 9))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)))
                                .preload();
                    }
                }

                try {
                    // Blocks the subscribing thread until the latch reaches zero. This branch must
                    // be subscribed on a thread that may block.
                    latch.await();
                    if (flag.element) {
                        callback.onComplete();
                        return;
                    } else {
                        // A bare Throwable carries no message. Subscribers only learn that at
                        // least one URL was not available.
                        callback.onError(new Throwable());
                        return;
                    }
                } catch (InterruptedException err) {
                    // An interrupt while waiting becomes the Completable's error, and the latch is
                    // abandoned.
                    callback.onError(err);
                    return;
                }
            }
            case 18: {
                startTime = System.currentTimeMillis();
                dialog = (TaskDetailDialog) this.payload;
                task = dialog.task;
                // With no task on the dialog, the method returns without signalling the emitter at
                // all.
                if (task != null) {
                    PaintingTask.Companion companion = PaintingTask.Companion;
                    String id = task.getId();
                    String animFilePath = companion.getAnimGif((FragmentActivity) this.target, id);
                    // The destination is "<task id>.gif" in the public Downloads directory. An
                    // IOException from the copy propagates out of subscribe, which declares it.
                    File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    AppUtils.copyFile(new File(animFilePath), new File(downloadDir, StringHelper.concat(task.getId(), ".gif")));
                    // Builds a timing message from the elapsed milliseconds. It is written to the
                    // log only when the debug flag is on.
                    logMsg = Strings.concat(System.currentTimeMillis() - startTime, "downloadGif take ", " ms", "msg");
                    if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                        Log.d("mq0", logMsg);
                    }

                    callback.onComplete();
                    return;
                }
                return;
            }
            // Target must be the renderer and payload the finished-task activity. onComplete
            // follows only after draw returns normally.
            default: {
                PaintingTaskRenderer renderer = (PaintingTaskRenderer) this.target;
                renderer.draw((TaskFinishedWithRecommendListActivity) this.payload);
                callback.onComplete();
                return;
            }
        }

    }

    /**
     * Decodes one Lottie image asset from disk. The path is the task's animation-image folder,
     * taken from the view's context and the task id in payload, with the frame's file name
     * appended by plain concatenation. BitmapFactory returns null if the file is missing or cannot
     * be decoded.
     */
    @Override
    public Bitmap toBitmap(LottieImageAsset frame) {
        PaintingTask.Companion companion = PaintingTask.Companion;
        Context context = ((PaintingTaskView) this.target).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return BitmapFactory.decodeFile(companion.getAnimImagesFolder(context, (String) this.payload) + frame.getFileName());
    }

    /**
     * Stores the payload result and the delivered file on the target task, then fires its ready
     * hook if one is set. The fields are assigned before the runnable runs, so the hook sees both.
     */
    @Override
    public void accept2(File file) {
        SlaveTask slave = (SlaveTask) this.target;
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        slave.result = (SlaveResult) this.payload;
        slave.file = file;
        Runnable runnable = slave.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Gives NORMAL priority to every download whose URL is not in the target set. Downloads whose
     * URL is in the set are left untouched. For example, with the set {u1} and downloads for u1
     * and u2, only u2 is updated.
     */
    @Override
    public void filterNewDownloads(Object downloads) {
        List list2 = (List) downloads;
        Intrinsics.checkNotNullParameter(list2, "downloads");
        Iterable iterable = (Iterable) list2;
        LinkedHashSet set = (LinkedHashSet) target;

        List list3 = new ArrayList<>();
        Iterator items = iterable.iterator();

        while (items.hasNext()) {
            Object next = items.next();
            // Membership is tested on the download URL string, so two downloads with the same URL
            // are treated alike.
            if (!set.contains(((Download) next).getUrl())) {
                list3.add(next);
            }
        }

        Iterator downloadsToUpdate = list3.iterator();
        while (downloadsToUpdate.hasNext()) {
            Download download = (Download) downloadsToUpdate.next();

            // Payload must be the listener that owns priority changes. It is cast once per
            // filtered download.
            FragmentDownloadListener sharedDownloadListener = (FragmentDownloadListener) payload;
            sharedDownloadListener.updatePriority(download.getUrl(), DownloadPriority.NORMAL);
        }
    }

    /**
     * Forwards the same result to two listeners, target first and payload second. An exception
     * from the first stops the second from being called.
     */
    @Override
    public void onResult(Object provider) {
        AdTaskListener listener = (AdTaskListener) target;
        listener.onResult(provider);
        listener = (AdTaskListener) payload;
        listener.onResult(provider);
    }

    /**
     * Single source with several jobs chosen by kind. Kind 7 annotates a paged task list with
     * progress. Kind 14 rebuilds a search result's recommendation list. Kind 15 checks whether the
     * server date is today. Kind 17 builds a similar-resource list. Any other kind looks up the
     * group or module that contains a task id.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (kind) {
            case 7: {
                // Kind 7: for every brief in the target paged list, copies status, last update
                // time and progress percentage from that task's first execute state. List types 1
                // and 2 also get a count of completed tasks in the brief's theme.
                PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                Iterable allStates = (Iterable) PaintingTaskRepository.getAllExecuteStates();

                // keep only the first state of each task id
                HashSet seenIds = new HashSet<>();
                ArrayList distinctPaintingsToBuy = new ArrayList<>();
                for (Object item : allStates) {
                    if (seenIds.add(((ExecuteState) item).id)) {
                        distinctPaintingsToBuy.add(item);
                    }
                }

                // A null target list and an empty one both end in the same "list is empty" error.
                PagedList list = (PagedList) target;
                if (list != null) {
                    for (PaintingTaskBrief brief : (PagedList<PaintingTaskBrief>) list) {
                        ExecuteStatus status = ExecuteStatus.None;
                        int percentage = 0;
                        long lastUpdateTime = 0;

                        // Linear scan of the de-duplicated states for each brief. A brief with no
                        // state keeps status None, time 0 and percentage 0.
                        Iterator it2 = distinctPaintingsToBuy.iterator();

                        while (it2.hasNext()) {
                            ExecuteState state = (ExecuteState) it2.next();
                            if (!Intrinsics.areEqual(state.id, brief.getId())) {
                                continue;
                            }
                            // valueOf throws IllegalArgumentException if the stored status string
                            // is not exactly an ExecuteStatus constant name.
                            status = ExecuteStatus.valueOf(state.status);
                            lastUpdateTime = state.updatedTime;
                            // Progress is derived from the comma-separated executed regions, and
                            // only for Processing tasks that have at least one region.
                            if (status == ExecuteStatus.Processing && state.executedRegions.length() > 0) {
                                List imgList = StringsKt.split(state.executedRegions, new String[]{","}, false, 0);
                                if (state.sectionCount > 0 && imgList.size() <= state.sectionCount) {
                                    // Example: regions "a,b,c" with sectionCount 12 give 3*100/12
                                    // = 25. One region out of 200 gives 0, which is raised to 1 so
                                    // started work never shows as 0%. More regions than sections
                                    // leave the percentage at 0.
                                    percentage = imgList.size() * 100 / state.sectionCount;
                                    if (percentage == 0) {
                                        percentage = 1;
                                    }
                                }
                            }
                            // Stops at the first state with a matching id. The de-duplication
                            // above makes that state the only one for the task.
                            break;
                        }

                        brief.setExecuteStatus(status);
                        brief.setLastUpdateTime(lastUpdateTime);
                        brief.setPercentage(percentage);

                        // Payload must be the list config. Only list types 1 and 2 get the
                        // completed-task count set below.
                        int listType = ((TaskListConfig) this.payload).type;
                        if (listType == 1 || listType == 2) {
                            Analytics helper = AnalyticsHolder.instance;
                            String paintingId = brief.getId();
                            Intrinsics.checkNotNullParameter(paintingId, "taskListKey");
                            PaintingTaskRepository taskRepository = PaintingTaskRepository.INSTANCE;
                            GiftDao dao = PaintingDatabaseHolder.lock.getDatabase().giftDao();
                            // Blocking Room query on the emitter's thread, looking up the theme
                            // keyed by this brief's id.
                            ModuleThemeInfo moduleTheme = (ModuleThemeInfo) DBUtil.performBlocking(dao.database, true, true, new RoomQueryTask(paintingId, 8));
                            ArrayList themeTasks;

                            // With no theme row or an empty task list, the count is 0.
                            if (moduleTheme == null || (themeTasks = moduleTheme.getTaskIds()).isEmpty()) {
                                percentage = 0;
                            } else {
                                // Collects the ids of all Done execute states to compare against
                                // the theme's task ids.
                                ArrayList completeList2 = PaintingTaskRepository.getExecuteStatesByStatus(ExecuteStatus.Done);
                                ArrayList completeList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(completeList2, 10));
                                for (ExecuteState state : (ArrayList<ExecuteState>) completeList2) {
                                    completeList3.add(state.id);
                                }

                                percentage = 0;
                                // Counts each pair of equal ids between the theme tasks and the
                                // done ids. For example, theme [a,b,c] and done [a,c] give 2. The
                                // percentage variable is reused here to hold that count.
                                for (String themeTask : (ArrayList<String>) themeTasks) {
                                    for (String completeTask : (ArrayList<String>) completeList3) {
                                        if (Intrinsics.areEqual(completeTask, themeTask)) {
                                            ++percentage;
                                        }
                                    }
                                }
                            }

                            brief.setCompleteCount(percentage);
                        }

                    }

                    // A non-null but empty list is reported as an error, the same as a missing
                    // list.
                    if (list.isEmpty()) {
                        ErrorUtils.emitError("list is empty", emitter);
                        return;
                    } else {
                        emitter.onSuccess(list);
                        return;
                    }
                } else {
                    ErrorUtils.emitError("list is empty", emitter);
                    return;
                }
            }
            // Kind 14: applies states to the search list, then rebuilds the recommendation list.
            // Up to 5 random unstarted tasks are taken from each of the first 5 hit tags, and
            // recommendations fill the remainder up to 50.
            case 14: {
                PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                List executeStateList = PaintingTaskRepository.getAllExecuteStates();
                SearchResult searchResult = (SearchResult) payload;
                Iterator<PaintingTaskBrief> itPainting = searchResult.getSearchList().iterator();
                ((RecommendHelper) target).getClass();
                // Target must be the recommend helper. The state-applying call itself is static,
                // and target is only null-checked by getClass.
                RecommendHelper.applyStates(executeStateList, itPainting);
                ArrayList<PaintingTaskBrief> paintingListNeedReport = new ArrayList<>();
                Iterable l2 = (Iterable) PaintingTaskRepository.getAllExecuteStates();

                // Tasks whose state is Done or Processing count as already started, and they are
                // kept out of the new list. The status strings are compared literally.
                ArrayList createdIds2 = new ArrayList<>();
                Iterator needReportIt2 = l2.iterator();

                while (needReportIt2.hasNext()) {
                    Object obj = needReportIt2.next();
                    ExecuteState executeState = (ExecuteState) obj;
                    if (Intrinsics.areEqual(executeState.status, "Done") || Intrinsics.areEqual(executeState.status, "Processing")) {
                        createdIds2.add(obj);
                    }
                }

                ArrayList ids2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createdIds2, 10));
                Iterator edIds2 = createdIds2.iterator();

                while (edIds2.hasNext()) {
                    ExecuteState executeState = (ExecuteState) edIds2.next();
                    ids2.add(executeState.id);
                }

                // At most 5 tags contribute, each at most 5 briefs, so this stage adds at most 25.
                for (TagResource tagResource : (List<TagResource>) kotlin.collections.CollectionsKt.take((Iterable) searchResult.getHitList(), 5)) {
                    Iterator taskIt = ((Iterable) tagResource.getData()).iterator();
                    ArrayList list3 = new ArrayList();

                    while (taskIt.hasNext()) {
                        Object obj = taskIt.next();
                        PaintingTaskBrief brief = (PaintingTaskBrief) obj;
                        if (ids2.contains(brief.getId())) {
                            continue;
                        }
                        // Rebuilds the ids already picked for each candidate. This keeps a task
                        // that appears under two tags from being picked twice.
                        ArrayList sampleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paintingListNeedReport, 10));
                        Iterator sampleIt = paintingListNeedReport.iterator();

                        while (sampleIt.hasNext()) {
                            Object paintingTaskBrief = sampleIt.next();
                            sampleIds.add(((PaintingTaskBrief) paintingTaskBrief).getId());
                        }

                        if (sampleIds.contains(brief.getId())) {
                            continue;
                        }

                        list3.add(obj);
                    }

                    // Shuffling before take makes the picks from each tag random, so repeated runs
                    // give different lists.
                    paintingListNeedReport.addAll((Collection) kotlin.collections.CollectionsKt.take((Iterable) kotlin.collections.CollectionsKt.shuffled(list3), 5));
                }

                // Recommendations are filtered the same way, against started tasks and tasks
                // already picked from the hit tags.
                Iterator indexIt = ((Iterable) searchResult.getRecList()).iterator();
                ArrayList excludedList2 = new ArrayList<>();

                while (indexIt.hasNext()) {
                    Object obj = indexIt.next();
                    PaintingTaskBrief brief = (PaintingTaskBrief) obj;
                    if (ids2.contains(brief.getId())) {
                        continue;
                    }
                    ArrayList sampleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paintingListNeedReport, 10));
                    Iterator sampleIt = paintingListNeedReport.iterator();

                    while (sampleIt.hasNext()) {
                        Object paintingTaskBrief = sampleIt.next();
                        sampleIds.add(((PaintingTaskBrief) paintingTaskBrief).getId());
                    }

                    if (sampleIds.contains(brief.getId())) {
                        continue;
                    }

                    excludedList2.add(obj);
                }

                // Fills up to 50 in total. With 18 picked from tags, up to 32 recommendations are
                // added. Because the tag stage adds at most 25, the count passed to take is never
                // negative.
                paintingListNeedReport.addAll((Collection) kotlin.collections.CollectionsKt.take((Iterable) excludedList2, 50 - paintingListNeedReport.size()));
                // Replaces the recommendation list, then applies states again, because the new
                // entries came from the hit tags and the old list.
                searchResult.setRecList(paintingListNeedReport);
                RecommendHelper.applyStates(executeStateList, searchResult.getRecList().iterator());
                emitter.onSuccess(searchResult);
                return;
            }
            // Kind 15: when the preference is on (it defaults to true when unset), posts whether
            // the server date equals today's device date to the handler's LiveData. The server
            // data is emitted either way.
            case 15: {
                MultiActionHandler multiActionHandler = (MultiActionHandler) this.target;
                multiActionHandler.getClass();
                boolean initialized = MiscPrefs.IS_LEGACY_DEVICE;
                // The preference defaults to true, so the date check runs unless the preference
                // has been stored as false.
                boolean notShowAgain = MiscPrefs.getGlobalBoolean("prefCheckServerData", true);
                ServerData serverData = (ServerData) this.payload;
                if (notShowAgain) {
                    // The server date is "yyyy-MM-dd".
                    String[] serverDate = serverData.getDate().split("-");
                    Calendar ca = Calendar.getInstance();

                    int year = ca.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so 1 is added to compare it with the server's
                    // month field.
                    int month = ca.get(Calendar.MONTH) + 1;
                    int day = ca.get(Calendar.DAY_OF_MONTH);

                    ((MutableLiveData) multiActionHandler.second).postValue(Integer.parseInt(serverDate[0]) == year && Integer.parseInt(serverDate[1]) == month && Integer.parseInt(serverDate[2]) == day);
                }

                emitter.onSuccess(serverData);
                return;
            }
            // Kind 17: builds the list for a similar resource with the same
            // tag-then-recommendation sampling as kind 14. The excluded ids depend on the view
            // model type, and status and progress are then applied to the picked briefs.
            case 17: {
                SimilarResource similarResource = (SimilarResource) this.target;
                // An empty resource is reported as an error, and no list is built.
                if (similarResource.isEmpty()) {
                    ErrorUtils.emitError("list is empty", emitter);
                } else {
                    ArrayList<PaintingTaskBrief> list1 = new ArrayList<>();
                    int type = ((SimilarResourceViewModel) this.payload).type;
                    List excludedIds;
                    // Types 0 and 1 exclude started tasks. Type 2 also excludes the repository's
                    // resource ids. Any other type excludes nothing.
                    if (type != 0 && type != 1) {
                        if (type != 2) {
                            excludedIds = EmptyList.INSTANCE;
                        } else {
                            ArrayList combined = new ArrayList();
                            PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                            Iterable ids = (Iterable) PaintingTaskRepository.getAllExecuteStates();
                            ArrayList createdIds2 = new ArrayList<>();
                            Iterator needReportIt2 = ids.iterator();

                            while (needReportIt2.hasNext()) {
                                Object obj = needReportIt2.next();
                                ExecuteState executeState = (ExecuteState) obj;
                                if (Intrinsics.areEqual(executeState.status, "Done") || Intrinsics.areEqual(executeState.status, "Processing")) {
                                    createdIds2.add(obj);
                                }
                            }

                            ArrayList ids2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createdIds2, 10));
                            Iterator edIds2 = createdIds2.iterator();

                            while (edIds2.hasNext()) {
                                ExecuteState executeState = (ExecuteState) edIds2.next();
                                ids2.add(executeState.id);
                            }

                            combined.addAll(ids2);
                            // For type 2, the resource ids are appended after the started-task
                            // ids, so the combined list may hold the same id twice. contains still
                            // works.
                            combined.addAll(PaintingTaskRepository.getResourceIds());
                            excludedIds = combined;
                        }
                    } else {
                        PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                        Iterable l1 = (Iterable) PaintingTaskRepository.getAllExecuteStates();

                        ArrayList createdIds = new ArrayList<>();
                        Iterator needReportIt = l1.iterator();

                        while (needReportIt.hasNext()) {
                            Object obj = needReportIt.next();
                            ExecuteState executeState = (ExecuteState) obj;
                            if (Intrinsics.areEqual(executeState.status, "Done") || Intrinsics.areEqual(executeState.status, "Processing")) {
                                createdIds.add(obj);
                            }
                        }

                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(createdIds, 10));
                        excludedIds = ids;
                        Iterator edIds = createdIds.iterator();

                        while (edIds.hasNext()) {
                            ExecuteState executeState = (ExecuteState) edIds.next();
                            ids.add(executeState.id);
                        }
                    }

                    // Takes up to 5 random unexcluded briefs from each of the first 5 hit tags,
                    // skipping any brief already picked.
                    for (TagResource tagResource : (List<TagResource>) CollectionsKt.take(similarResource.getHitList(), 5)) {
                        Iterator taskIt = ((Iterable) tagResource.getData()).iterator();
                        ArrayList list2 = new ArrayList();

                        while (taskIt.hasNext()) {
                            Object obj = taskIt.next();
                            PaintingTaskBrief brief = (PaintingTaskBrief) obj;
                            if (excludedIds.contains(brief.getId())) {
                                continue;
                            }
                            ArrayList sampleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list1, 10));
                            Iterator sampleIt = list1.iterator();

                            while (sampleIt.hasNext()) {
                                Object paintingTaskBrief = sampleIt.next();
                                sampleIds.add(((PaintingTaskBrief) paintingTaskBrief).getId());
                            }

                            if (sampleIds.contains(brief.getId())) {
                                continue;
                            }

                            list2.add(obj);
                        }

                        list1.addAll((Collection) kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.shuffled(list2), 5));
                    }

                    Iterator indexIt = ((Iterable) similarResource.getRecList()).iterator();
                    ArrayList sampleList = new ArrayList<>();

                    while (indexIt.hasNext()) {
                        Object obj = indexIt.next();
                        PaintingTaskBrief brief = (PaintingTaskBrief) obj;
                        if (excludedIds.contains(brief.getId())) {
                            continue;
                        }
                        ArrayList sampleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list1, 10));
                        Iterator sampleIt = list1.iterator();

                        while (sampleIt.hasNext()) {
                            Object paintingTaskBrief = sampleIt.next();
                            sampleIds.add(((PaintingTaskBrief) paintingTaskBrief).getId());
                        }

                        if (sampleIds.contains(brief.getId())) {
                            continue;
                        }

                        sampleList.add(obj);
                    }

                    // Fills the rest from the recommendation list up to 50 in total. The tag stage
                    // adds at most 25, so the count passed to take stays positive.
                    list1.addAll((Collection) kotlin.collections.CollectionsKt.take(sampleList, 50 - list1.size()));

                    PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                    Iterable complete = (Iterable) PaintingTaskRepository.getAllExecuteStates();

                    // keep only the first state of each task id
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctIds = new ArrayList<>();
                    for (Object item : complete) {
                        if (seenIds.add(((ExecuteState) item).id)) {
                            distinctIds.add(item);
                        }
                    }

                    // Same status and progress derivation as kind 7. Here a state that is not
                    // Processing, or has no regions, breaks out before any percentage is computed.
                    for (PaintingTaskBrief brief : list1) {
                        ExecuteStatus status = ExecuteStatus.None;
                        int percentage = 0;
                        long lastUpdateTime = 0;

                        Iterator it = distinctIds.iterator();
                        ExecuteState state;

                        while (it.hasNext()) {
                            state = (ExecuteState) it.next();
                            if (!Intrinsics.areEqual(state.id, brief.getId())) {
                                continue;
                            }

                            status = ExecuteStatus.valueOf(state.status);
                            lastUpdateTime = state.updatedTime;
                            if (status != ExecuteStatus.Processing || state.executedRegions.length() <= 0) {
                                break;
                            }
                            List imgList = StringsKt.split(state.executedRegions, new String[]{","}, false, 0);
                            if (state.sectionCount > 0 && imgList.size() <= state.sectionCount) {
                                // For example, 1 region with sectionCount 3 gives 33. A result of
                                // 0 is raised to 1.
                                percentage = imgList.size() * 100 / state.sectionCount;
                                if (percentage == 0) {
                                    percentage = 1;
                                }
                            }
                            break;
                        }

                        brief.setExecuteStatus(status);
                        brief.setLastUpdateTime(lastUpdateTime);
                        brief.setPercentage(percentage);
                    }

                    // The built list replaces the resource's list, and that same object is
                    // emitted.
                    similarResource.setList(list1);
                    emitter.onSuccess(similarResource);
                }
                return;
            }
            // Default kind: finds the first task group whose comma-separated task ids include the
            // payload id and emits {"0", group id}. If no group matches, it looks for the first
            // module theme listing that id and emits {"1", module key}. The key found, or null, is
            // stored on the target activity.
            default: {
                String objectName = (String) this.payload;
                PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                DatabaseProvider provider = PaintingDatabaseHolder.lock;
                provider.getDatabase();
                PaintingDataBase database = PaintingDatabaseHolder.sInstancePaintingDB;
                String moduleKey = null;
                // Reading the database before it is initialised throws Kotlin's
                // uninitialized-property exception. The throw null after it only ends the branch
                // for the compiler.
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
                    throw null;
                }
                TaskGroupDao groupDao = database.taskGroupDao();
                // Blocking Room query on the emitter's thread. Its rows are scanned in the order
                // returned.
                Iterator groupIt = ((List) DBUtil.performBlocking(groupDao.database, true, true, new RoomQueryFunction(16))).iterator();
                String groupKey;

                label360:
                while (true) {
                    if (!groupIt.hasNext()) {
                        groupKey = null;
                        break;
                    }
                    ExecuteRecord group = (ExecuteRecord) groupIt.next();
                    // Task ids are split on commas and trimmed. For example, "a, b ,c" becomes {a,
                    // b, c}, so spaces around commas do not block a match.
                    Iterable parts = (Iterable) StringsKt.split(group.taskIds, new String[]{","}, false, 0);
                    ArrayList trimmedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        trimmedIds.add(StringsKt.trim(part).toString());
                    }
                    Iterator idIt = CollectionsKt.toSet(trimmedIds).iterator();
                    // Scans one group's ids. When they run out, scanning continues with the next
                    // group. An id equal to the payload ends the search with this group.
                    do {
                        if (!idIt.hasNext()) {
                            continue label360;
                        }
                    } while (!Intrinsics.areEqual((String) idIt.next(), objectName));
                    groupKey = group.id;
                    break;
                }

                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) this.target;
                activity.groupKey = groupKey;

                // Falls back to module themes only when no task group contains the task.
                if (groupKey == null) {
                    PaintingTaskRepository moduleRepository = PaintingTaskRepository.INSTANCE;
                    GiftDao dao = provider.getDatabase().giftDao();

                    label370:
                    for (ModuleThemeInfo moduleEntity : (List<ModuleThemeInfo>) DBUtil.performBlocking(dao.database, true, true, new RoomQueryFunction(17))) {
                        Iterator iterator = moduleEntity.getTaskIds().iterator();
                        do {
                            if (!iterator.hasNext()) {
                                continue label370;
                            }
                        } while (!((String) iterator.next()).equals(objectName));

                        moduleKey = moduleEntity.moduleKey;
                        break;
                    }

                    // The activity's key is overwritten with the module key, or null if none
                    // matched. When neither lookup matches, the method returns without signalling
                    // the emitter.
                    activity.groupKey = moduleKey;
                    if (moduleKey != null) {
                        // The first element tells the subscriber which kind of key follows: "1"
                        // means a module key, and "0" below means a group key.
                        String[] key = new String[]{"1", moduleKey};
                        emitter.onSuccess(key);
                    }
                    return;
                }

                String[] key = new String[]{"0", groupKey};
                emitter.onSuccess(key);
                return;
            }
        }

    }

    /**
     * Kind 0 handles a sign-in task: on success it fetches an ID token, and on failure it notifies
     * the callback. Any other kind handles a token task: it stores a changed token and then asks
     * the payload to refresh.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(task, "task");
                boolean successful = task.isSuccessful();
                SignInCallback callback = (SignInCallback) this.payload;
                if (successful) {
                    if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                        Log.d("com.ixvonix.lib.DR", "signInWithCredential:success");
                    }

                    FeedbackHolder holder = new FeedbackHolder(callback, 18);
                    // Target must be the activity. The sign-in callback is wrapped so the token
                    // fetch can report back to it.
                    AuthManager.fetchIdToken((FragmentActivity) this.target, holder);
                } else {
                    Exception exception = task.getException();

                    if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                        Log.w("com.ixvonix.lib.DR", "signInWithCredential:failure", exception);
                    }
                    // Failure reaches the callback whether or not the exception is logged.
                    callback.onLoginFailed();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    TokenResult2 result = (TokenResult2) task.getResult();
                    // A missing result or token returns early, and the refresh below is skipped. A
                    // failed task does not return here and still refreshes.
                    if (result == null) {
                        return;
                    }
                    String idToken = result.token;
                    if (idToken == null) {
                        return;
                    }

                    // The token is stored in memory and in preferences only when it differs from
                    // the one already held. An unchanged token skips the write.
                    if (!Intrinsics.areEqual(AuthManager.userName, idToken)) {
                        String msg = "fetchFirebaseToken firebase idToken updated";
                        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                            Log.d("com.ixvonix.lib.DR", msg);
                        }

                        AuthManager.userName = idToken;

                        // Target must be a Context in this branch, and it is used to persist the
                        // token under the preference key.
                        MiscPrefs.putString((Context) this.target, "pref_firebase_sign_in_user_token", idToken);
                    }
                }

                // Runs after a failed task as well as a successful one, as long as neither early
                // return above was taken.
                ListRefresher refresher = (ListRefresher) this.payload;
                refresher.refresh();
            }
        }

    }

    /**
     * Passes the adapter in target, the completion listener in payload, and the init status to the
     * adapter's static handler.
     */
    public void onMolocoInitializationStatus(MolocoInitStatus status) {
        MolocoMediationAdapter adapter = (MolocoMediationAdapter) this.target;
        MaxAdapter.OnCompletionListener listener = (MaxAdapter.OnCompletionListener) this.payload;
        MolocoMediationAdapter.g(adapter, listener, status);
    }

    /**
     * Reports one paid impression, labelled by ad format. Kind 2 is an ad-manager view, kind 3 a
     * banner, and any other kind an interstitial. Target supplies the string passed with each
     * report.
     */
    @Override
    public void onPaidEvent(AdValue value) {
        switch (this.kind) {
            case 2:
                ResponseInfo info = ((AdManagerAdView) this.payload).getResponseInfo();
                AdController.reportPaidEvent(value, (String) this.target, "AdManagerAdView", info);
                break;
            case 3:
                info = ((AdView) this.payload).getResponseInfo();
                AdController.reportPaidEvent(value, (String) this.target, "Banner", info);
                break;
            default:
                info = ((InterstitialAd) this.payload).getResponseInfo();
                AdController.reportPaidEvent(value, (String) this.target, "Interstitial", info);
        }

    }

    /**
     * Passes the adapter in target, the signal listener in payload, and the token to the adapter's
     * static handler.
     */
    public void onUnityAdsTokenReady(String token) {
        UnityAdsMediationAdapter adapter = (UnityAdsMediationAdapter) this.target;
        MaxSignalCollectionListener listener = (MaxSignalCollectionListener) this.payload;
        UnityAdsMediationAdapter.a(adapter, listener, token);
    }

    /**
     * Runs when the task completes. It removes the payload key from the handler's map and returns
     * the task itself, so the next stage of the chain receives the same task.
     */
    @Override
    public Object then(Task it) {
        TaskHandler2 handler = (TaskHandler2) this.target;
        String key = (String) this.payload;
        // Holds the handler's monitor during removal, so this is serialized with any other code
        // that synchronizes on the same handler.
        synchronized (handler) {
            ((ArrayMap) handler.first).remove(key);
            return it;
        }
    }

}
