/*
 * Holds static, key-based caches of LiveData for painting tasks, task lists, modules, events and
 * badges, all stored in AnalyticsHolder, and sends analytics events to Firebase, an optional
 * backend and an ad-token tracker. Each get method looks up its key; on a miss it creates an
 * entry, stores it and returns that entry's LiveData, so every later caller with the same key
 * shares one state until a refresh method reloads it. findTaskBrief searches those caches for a
 * task's brief, and a new TaskAnimData receives the result. Event calls pass from
 * reportBundleEvent through reportEventWithUserType to reportEvent, which adds "Vuid", trims long
 * names and derives ad tokens. Instances differ only by $id, which construct and toString switch
 * on; the rest of the instance methods are callbacks for several unrelated library interfaces.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.internal.LinkedTreeMap;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.PuzzleEventInfo;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.ReportEvent;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.request.ReportEventApi;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.json.JSONObject;
import org.slf4j.ILoggerFactory;
import org.slf4j.helpers.NOPLogger;
import kotlinx.coroutines.ExecutorsKt;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

public class Analytics implements ComponentFactory, ParseContext, RequestFactory, ObjectFactory, CoroutineContext.Key, MediaChunkIterator, ILoggerFactory, SamplingPolicy, PlaybackListener, AdEventListener {
    /** "old" for users who installed a version before this one (set by the app start). */
    public static String userType = "new";
    /** Whether the event report goes to the server (the event report screen is then enabled). */
    public static boolean reportToServer;

    /** The server data loader (its first slot holds the Resource of ServerData), made on first use. */
    public static MultiActionHandler serverDataHelper;
    /**
     * Shared instances with fixed ids; ids 9 and 21 are the only ones that change behaviour here
     * (construct and toString), and these five use neither.
     */
    public static final Analytics INSTANCE_2 = new Analytics(2);
    public static final Analytics INSTANCE_3 = new Analytics(3);
    public static final Analytics INSTANCE_4 = new Analytics(4);
    public static final Analytics INSTANCE_5 = new Analytics(5);
    public static final Analytics INSTANCE_6 = new Analytics(6);
    /**
     * The id selects a branch in construct and toString, and is otherwise unused.
     */
    public final int $id;

    public Analytics(int id) {
        this.$id = id;
    }

    /**
     * Returns the state for a task, creating and caching a TaskAnimData on the first
     * request. A cached resource runs handleTaskResource again on every call. A new resource gets
     * a null brief when no source holds the id.
     */
    public static MutableLiveData getPaintingTask(Application application, String id) {
        Analytics manager = AnalyticsHolder.instance;
        Intrinsics.checkNotNullParameter(application, "appContext");
        Intrinsics.checkNotNullParameter(id, "id");
        LinkedHashMap taskResources = AnalyticsHolder.taskResources;
        // The cache is keyed by task id, so repeated requests for one id share one TaskAnimData
        // and its LiveData for as long as the process holds AnalyticsHolder.
        TaskAnimData cached = (TaskAnimData) taskResources.get(id);
        String msg = "getPaintingTask, cacheTaskResource: " + cached + "  | " + (String) null;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (DebugFlag.provider.invoke()) {
            Log.d("PaintingTaskManager", msg);
        }
        MutableLiveData state;
        // On a hit the resource is handled again, which can restart its loading, and the same
        // MutableLiveData as before is returned, so existing observers see the new values.
        if (cached != null) {
            cached.handleTaskResource();
            state = cached.taskResource;
        } else {
            // The brief is looked up before the resource is created, because the constructor
            // receives it; a null brief means none of the caches held the id at this moment.
            PaintingTaskBrief brief = findTaskBrief(id);
            TaskAnimData resource = new TaskAnimData(application, id, brief);
            taskResources.put(id, resource);
            state = resource.taskResource;
        }
        return state;
    }

    // Looks up the brief with the given id in every cached task source.
    public static PaintingTaskBrief findTaskBrief(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        LinkedHashMap taskResources = AnalyticsHolder.taskResources;
        TaskAnimData resource = (TaskAnimData) taskResources.get(id);
        PaintingTaskBrief none = null;
        // The task cache is checked first because a resource's brief can be returned without
        // scanning any list; a cached resource with a null brief falls through to the other
        // sources.
        if ((resource != null ? resource.brief : null) != null) {
            TaskAnimData cached = (TaskAnimData) taskResources.get(id);
            return cached != null ? cached.brief : none;
        }
        LinkedHashMap modules = AnalyticsHolder.modules;
        // Today's module is keyed by the server-based date from getTodayDate, so it is scanned
        // before the general loop over all modules further down.
        ModuleEntry todayModule = (ModuleEntry) modules.get(Analytics.getTodayDate());
        LiveData moduleData;
        Resource moduleResource;
        if (todayModule != null && (moduleData = todayModule.liveData) != null) {
            moduleResource = (Resource) moduleData.getValue();
        } else {
            moduleResource = null;
        }
        // PagedList iteration walks only the items loaded so far, so a brief on a page that has
        // not been fetched is not found here.
        if ((moduleResource != null ? (PagedList) moduleResource.data : null) != null) {
            Iterator iterator = ((PagedList) moduleResource.data).iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                PaintingTaskBrief brief = (PaintingTaskBrief) iterator.next();
                if (Intrinsics.areEqual(brief.getId(), id)) {
                    return brief;
                }
            }
        }
        // Search results are checked in their search list first and then in their recommendation
        // list; the first brief whose id matches wins.
        Resource searchResource = (Resource) getSearchResultModel().resultLiveData.getValue();
        if ((searchResource != null ? (SearchResult) searchResource.data : null) != null) {
            SearchResult searchResult = (SearchResult) searchResource.data;
            for (PaintingTaskBrief brief : searchResult.getSearchList()) {
                if (Intrinsics.areEqual(brief.getId(), id)) {
                    return brief;
                }
            }
            for (PaintingTaskBrief brief : searchResult.getRecList()) {
                if (Intrinsics.areEqual(brief.getId(), id)) {
                    return brief;
                }
            }
        }
        // The recommendation model stores its data as a SearchResult too, so it is scanned in the
        // same two passes.
        Resource recommendResource = (Resource) getRecommendTaskModel().resultLiveData.getValue();
        if ((recommendResource != null ? (SearchResult) recommendResource.data : null) != null) {
            SearchResult searchResult = (SearchResult) recommendResource.data;
            for (PaintingTaskBrief brief : searchResult.getSearchList()) {
                if (Intrinsics.areEqual(brief.getId(), id)) {
                    return brief;
                }
            }
            for (PaintingTaskBrief brief : searchResult.getRecList()) {
                if (Intrinsics.areEqual(brief.getId(), id)) {
                    return brief;
                }
            }
        }
        // isInitialized guards against creating the all-tasks holder just to search it, because
        // calling getAllTaskList would force the lazy to initialise.
        if (AnalyticsHolder.allTaskList.isInitialized()) {
            Resource listResource = (Resource) getAllTaskList().state.getValue();
            if (listResource != null) {
                PaintingTaskBriefList briefList = (PaintingTaskBriefList) listResource.data;
                if (briefList != null) {
                    List<PaintingTaskBrief> fullList = briefList.getFullList();
                    if (fullList != null) {
                        for (PaintingTaskBrief brief : fullList) {
                            if (Intrinsics.areEqual(brief.getId(), id)) {
                                return brief;
                            }
                        }
                    }
                }
            }
        }
        // The caches below are scanned in the order they appear here, and within each map in
        // LinkedHashMap insertion order, so when an id appears in several sources the earliest one
        // is returned.
        for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.taskLists.entrySet()) {
            Resource listResource = (Resource) ((TaskListEntry) entry.getValue()).liveData.getValue();
            if (listResource != null) {
                Iterable pagedList = (PagedList) listResource.data;
                if (pagedList != null) {
                    for (PaintingTaskBrief brief : (Iterable<PaintingTaskBrief>) pagedList) {
                        if (Intrinsics.areEqual(brief.getId(), id)) {
                            return brief;
                        }
                    }
                }
            }
        }
        // Card, puzzle and badge event entries and badge entries each expose a resList of briefs;
        // null resources, data or lists are skipped rather than treated as errors.
        for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.cardEvents.entrySet()) {
            Resource eventResource = (Resource) ((CardEventEntry) entry.getValue()).liveData.getValue();
            if (eventResource != null) {
                CardEventInfo info = (CardEventInfo) eventResource.data;
                if (info != null) {
                    List<PaintingTaskBrief> resList = info.getResList();
                    if (resList != null) {
                        for (PaintingTaskBrief brief : resList) {
                            if (Intrinsics.areEqual(brief.getId(), id)) {
                                return brief;
                            }
                        }
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.puzzleEvents.entrySet()) {
            Resource eventResource = (Resource) ((PuzzleEventEntry) entry.getValue()).liveData.getValue();
            if (eventResource != null) {
                PuzzleEventInfo info = (PuzzleEventInfo) eventResource.data;
                if (info != null) {
                    List<PaintingTaskBrief> resList = info.getResList();
                    if (resList != null) {
                        for (PaintingTaskBrief brief : resList) {
                            if (Intrinsics.areEqual(brief.getId(), id)) {
                                return brief;
                            }
                        }
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.badgeEvents.entrySet()) {
            Resource eventResource = (Resource) ((BadgeEventChecker) entry.getValue()).liveData.getValue();
            if (eventResource != null) {
                BadgeEventInfo info = (BadgeEventInfo) eventResource.data;
                if (info != null) {
                    List<PaintingTaskBrief> resList = info.getResList();
                    if (resList != null) {
                        for (PaintingTaskBrief brief : resList) {
                            if (Intrinsics.areEqual(brief.getId(), id)) {
                                return brief;
                            }
                        }
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.badges.entrySet()) {
            Resource badgeResource = (Resource) ((BadgeEntry) entry.getValue()).liveData.getValue();
            if (badgeResource != null) {
                Badge badge = (Badge) badgeResource.data;
                if (badge != null) {
                    List<PaintingTaskBrief> resList = badge.getResList();
                    if (resList != null) {
                        for (PaintingTaskBrief brief : resList) {
                            if (Intrinsics.areEqual(brief.getId(), id)) {
                                return brief;
                            }
                        }
                    }
                }
            }
        }
        Iterator extraIterator = AnalyticsHolder.extraEntries.entrySet().iterator();
        if (extraIterator.hasNext()) {
            ((Map.Entry) extraIterator.next()).getValue().getClass();
            throw new ClassCastException();
        }
        // Every cached module is scanned, including today's module, which was already checked
        // above; each match still ends the search at once.
        for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.modules.entrySet()) {
            Resource listResource = (Resource) ((ModuleEntry) entry.getValue()).liveData.getValue();
            if (listResource != null) {
                Iterable pagedList = (PagedList) listResource.data;
                if (pagedList != null) {
                    for (PaintingTaskBrief brief : (Iterable<PaintingTaskBrief>) pagedList) {
                        if (Intrinsics.areEqual(brief.getId(), id)) {
                            return brief;
                        }
                    }
                }
            }
        }
        // Recommended-task entries hold a RecTaskBriefList whose full list is searched, in the
        // same way as the all-tasks list.
        for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.recTasks.entrySet()) {
            Resource listResource = (Resource) ((RecTaskEntry) entry.getValue()).liveData.getValue();
            if (listResource != null) {
                RecTaskBriefList briefList = (RecTaskBriefList) listResource.data;
                if (briefList != null) {
                    List<PaintingTaskBrief> fullList = briefList.getFullList();
                    if (fullList != null) {
                        for (PaintingTaskBrief brief : fullList) {
                            if (Intrinsics.areEqual(brief.getId(), id)) {
                                return brief;
                            }
                        }
                    }
                }
            }
        }
        // Similar-resource models are keyed by int type and keep their briefs in resultList.
        for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.similarResources.entrySet()) {
            Resource similarResource = (Resource) ((SimilarResourceViewModel) entry.getValue()).resultLiveData.getValue();
            if (similarResource != null) {
                SimilarResource similar = (SimilarResource) similarResource.data;
                if (similar != null) {
                    List<PaintingTaskBrief> resultList = similar.getResultList();
                    if (resultList != null) {
                        for (PaintingTaskBrief brief : resultList) {
                            if (Intrinsics.areEqual(brief.getId(), id)) {
                                return brief;
                            }
                        }
                    }
                }
            }
        }
        PaintingTaskBrief found;
        // The labelled blocks replace early returns: break firstList goes on to the second list,
        // break search leaves with found set, and reaching the end sets found to null.
        search: {
            firstList: {
                if (AnalyticsHolder.firstListState.isInitialized()) {
                    Resource listResource = (Resource) getFirstListState().liveData.getValue();
                    if (listResource != null) {
                        ResourceStatus2 success = ResourceStatus2.SUCCESS;
                        // Unlike every earlier source, the first and second list states are used
                        // only when their resource status is SUCCESS, so their data is ignored
                        // while they are loading or in error.
                        if (listResource.status == success) {
                            Iterable pagedList = (PagedList) listResource.data;
                            if (pagedList != null) {
                                Iterator iterator = pagedList.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        // Running out of items in the first list is not a result;
                                        // control moves on to the second list.
                                        break firstList;
                                    }
                                    found = (PaintingTaskBrief) iterator.next();
                                } while (!Intrinsics.areEqual(found.getId(), id));
                                // The do-while exits only on an id match, so found holds the
                                // matching brief when the search block is left.
                                break search;
                            }
                        }
                    }
                }
            }
            secondList: {
                if (AnalyticsHolder.secondListState.isInitialized()) {
                    Resource listResource = (Resource) getSecondListState().liveData.getValue();
                    if (listResource != null) {
                        ResourceStatus2 success = ResourceStatus2.SUCCESS;
                        if (listResource.status == success) {
                            Iterable pagedList = (PagedList) listResource.data;
                            if (pagedList != null) {
                                Iterator iterator = pagedList.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break secondList;
                                    }
                                    found = (PaintingTaskBrief) iterator.next();
                                } while (!Intrinsics.areEqual(found.getId(), id));
                                break search;
                            }
                        }
                    }
                }
            }
            // No source matched, so the method returns null, and getPaintingTask then builds a
            // TaskAnimData without a brief.
            found = null;
        }
        if (found != null) {
            return found;
        }
        return null;
    }

    /**
     * The three flags are read only when the entry is created; a later call with different flags
     * for the same key gets back the existing entry unchanged.
     */
    public static MutableLiveData getTaskListState(String taskListKey, boolean withPaging, boolean withLocal, boolean withRemote) {
        Intrinsics.checkNotNullParameter(taskListKey, "taskListKey");
        LinkedHashMap taskLists = AnalyticsHolder.taskLists;
        TaskListEntry taskListEntry = (TaskListEntry) taskLists.get(taskListKey);
        if (taskListEntry != null) {
            return taskListEntry.liveData;
        }
        TaskListEntry created = new TaskListEntry(taskListKey, withPaging, withLocal, withRemote);
        taskLists.put(taskListKey, created);
        return created.liveData;
    }

    /**
     * Unlike getPaintingTask, a cached resource is handled again only when the caller asks for it,
     * so watching progress does not normally restart a load.
     */
    public static MutableLiveData getTaskProgressLiveData(Application application, String id, int flags) {
        Analytics manager = AnalyticsHolder.instance;
        // Bit 8 of flags requests a reload: flags 8 gives reload 1, while flags 0 only returns the
        // cached progress LiveData.
        int reload = (flags & 8) != 0 ? 1 : 0;
        Intrinsics.checkNotNullParameter(application, "appContext");
        Intrinsics.checkNotNullParameter(id, "id");
        LinkedHashMap taskResources = AnalyticsHolder.taskResources;
        TaskAnimData cached = (TaskAnimData) taskResources.get(id);
        String msg = "getPaintingTaskProgress, cacheTaskResource: " + cached;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (DebugFlag.provider.invoke()) {
            Log.d("PaintingTaskManager", msg);
        }
        MutableLiveData progress;
        if (cached != null) {
            if (reload != 0) {
                cached.handleTaskResource();
            }
            progress = cached.progress;
        } else {
            // A cache miss creates and stores the same TaskAnimData that getPaintingTask would, so
            // both methods share one resource per id.
            PaintingTaskBrief brief = findTaskBrief(id);
            TaskAnimData resource = new TaskAnimData(application, id, brief);
            taskResources.put(id, resource);
            progress = resource.progress;
        }
        return progress;
    }

    /**
     * This is the same create-on-miss cache as the other get methods; the entry stays in
     * puzzleEvents, where findTaskBrief also searches it.
     */
    public static MutableLiveData getPuzzleEventLiveData(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        LinkedHashMap puzzleEvents = AnalyticsHolder.puzzleEvents;
        PuzzleEventEntry puzzleEventEntry = (PuzzleEventEntry) puzzleEvents.get(key);
        if (puzzleEventEntry != null) {
            return puzzleEventEntry.liveData;
        }
        PuzzleEventEntry created = new PuzzleEventEntry(key);
        puzzleEvents.put(key, created);
        return created.liveData;
    }

    /**
     * The model is created lazily on the first call; findTaskBrief calls this, so a brief lookup
     * can be what creates it.
     */
    public static RecommendHelper getSearchResultModel() {
        return (RecommendHelper) AnalyticsHolder.searchResultModel.getValue();
    }

    /**
     * The int key is boxed to an Integer for the map, so equal type values map to the same model.
     */
    public static MutableLiveData getSimilarResourceLiveData(int type) {
        LinkedHashMap similarResources = AnalyticsHolder.similarResources;
        SimilarResourceViewModel similarResourceViewModel = (SimilarResourceViewModel) similarResources.get(type);
        if (similarResourceViewModel != null) {
            return similarResourceViewModel.resultLiveData;
        }
        SimilarResourceViewModel created = new SimilarResourceViewModel(type);
        similarResources.put(type, created);
        return created.resultLiveData;
    }

    /**
     * The date is formatted with the default locale, giving yyyy-MM-dd, and is the key that
     * findTaskBrief uses to find today's module.
     */
    public static String getTodayDate() {
        return formatDate(getServerTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * The first call creates the server data loader and starts loading, and then reads its current
     * value at once, so that call normally sees no server timestamp yet and falls back.
     */
    public static long getServerTimeMillis() {
        boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
        boolean checkServerData = MiscPrefs.getGlobalBoolean("prefCheckServerData", true);
        MultiActionHandler helper = serverDataHelper;
        LiveData stateLiveData;
        if (helper != null) {
            stateLiveData = (MutableLiveData) helper.first;
        } else {
            // The loader is kept in the static field, so later calls read the same LiveData
            // instead of loading again.
            MultiActionHandler created = new MultiActionHandler(10);
            serverDataHelper = created;
            created.loadServerData();
            stateLiveData = (MutableLiveData) created.first;
        }
        // A missing resource or missing ServerData gives a timestamp of 0, which means no server
        // time is known.
        Resource resource = (Resource) stateLiveData.getValue();
        ServerData serverData;
        long timestamp;
        if (resource != null && (serverData = (ServerData) resource.data) != null) {
            timestamp = serverData.getTimestamp();
        } else {
            timestamp = 0L;
        }
        long time;
        // The server timestamp is in seconds and is turned into milliseconds, for example 1000
        // becomes 1000000; it is used only while the prefCheckServerData preference (default true)
        // is on.
        if (checkServerData && timestamp > 0L) {
            time = timestamp * 1000;
        } else {
            // The fallback is a stored debugDateTime in milliseconds; a missing or non-positive
            // value gives the device clock instead.
            time = MiscPrefs.globalPrefs().getLong("debugDateTime", 0L);
            if (time <= 0L) {
                time = System.currentTimeMillis();
            }
        }
        return time;
    }

    public static ListState getFirstListState() {
        return (ListState) AnalyticsHolder.firstListState.getValue();
    }

    public static ListState getSecondListState() {
        return (ListState) AnalyticsHolder.secondListState.getValue();
    }

    /**
     * Returns false for any malformed date instead of throwing: fewer than three parts raises an
     * index error and a non-numeric part raises a NumberFormatException, and both are caught
     * below.
     */
    public static boolean isToday(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        boolean today = false;
        try {
            // The string is split on "-" into year, month and day, in the order getTodayDate
            // writes them; parts after the third are ignored.
            List split = StringsKt.split(date, new String[]{"-"}, false, 0);
            String year = (String) split.get(0);
            String month = (String) split.get(1);
            String day = (String) split.get(2);
            Calendar instance = Calendar.getInstance();
            boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
            // When prefCheckServerData is on (the default), the comparison uses the device
            // calendar as it is; only when it is off does the stored debugDateTime replace it,
            // with the server-derived time as that preference's default.
            if (!MiscPrefs.getGlobalBoolean("prefCheckServerData", true)) {
                long serverTime = getServerTimeMillis();
                instance.setTimeInMillis(MiscPrefs.globalPrefs().getLong("debugDateTime", serverTime));
            }
            // MONTH counts from zero, hence the + 1.
            if (Integer.parseInt(year) == instance.get(Calendar.YEAR) && Integer.parseInt(month) == instance.get(Calendar.MONTH) + 1
                    && Integer.parseInt(day) == instance.get(Calendar.DAY_OF_MONTH)) {
                today = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // nextInt(0, 100) returns 0 to 99, so the check always passes and every caught
            // exception is recorded in Crashlytics as well as printed.
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return today;
    }

    /**
     * An already cached id is left untouched, so the brief passed here never replaces the brief of
     * an existing resource.
     */
    public static void addTaskResource(Application application, PaintingTaskBrief taskBrief) {
        Intrinsics.checkNotNullParameter(taskBrief, "taskBrief");
        String id = taskBrief.getId();
        LinkedHashMap taskResources = AnalyticsHolder.taskResources;
        if (taskResources.get(id) != null) {
            return;
        }
        taskResources.put(id, new TaskAnimData(application, id, taskBrief));
    }

    /**
     * The event goes to Firebase, and also to the backend when reportToServer is set (the developer switch, read at start). The
     * caller's bundle is modified: Vuid is added to it and removed again only on the backend path.
     */
    public static void reportEvent(Bundle bundle, String key) {
        // The caller's bundle itself receives "Vuid", so that key is still present afterwards
        // unless the backend path below runs.
        bundle.putString("Vuid", PaintingApplication.activityProvider.getVuid());
        String eventName;
        // Firebase event names are limited to 40 characters; a longer key is logged as an error
        // and cut to its first 40 characters, and the debug log is skipped for it.
        if (key.length() > 40) {
            Log.e("EventReporter", "report string length should <= 40, ".concat(key));
            eventName = key.substring(0, 40);
            Intrinsics.checkNotNullExpressionValue(eventName, "substring(...)");
        } else {
            if (DeveloperActivity.debugMode) {
                Log.v("EventReporter", "reportEvent " + key + " " + bundle);
            }
            eventName = key;
        }
        // The context comes from the held reference first, then from the current activity, and
        // then from the application instance, so reporting still works while no activity is alive.
        Reference contextRef = ContextHolder.contextRef;
        Context context;
        if (contextRef == null || (context = (Context) contextRef.get()) == null) {
            context = ActivityProvider.currentContext();
            if (context == null) {
                context = PaintingApplication.instance;
                Intrinsics.checkNotNull(context);
            }
        }
        // The FirebaseAnalytics instance is obtained for whichever context was chosen above, and
        // the possibly trimmed name is passed with the bundle.
        FirebaseAnalytics.getInstance(context).a(bundle, eventName);
        if (reportToServer) {
            // The backend receives the time in whole seconds, with the fraction cut off by integer
            // division.
            long currentTimeSeconds = System.currentTimeMillis() / 1000;
            ReportEventApi reportEventApi;
            // The API object is read from its lazy holder under the lock, so concurrent reporters
            // share one instance.
            synchronized (ReportApiHolder.lock) {
                reportEventApi = (ReportEventApi) ReportApiHolder.api.getValue();
            }
            String bundleText = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
            String bundleString = (String) GlobalState.lazyDefault.getValue();
            reportEventApi.postEvent(new ReportEvent(eventName, bundleText, currentTimeSeconds, bundleString)).enqueue(new EventPostCallback(13));
            // Vuid is removed before the pair is stored for the event report screen, so the dumped
            // bundle does not show it.
            bundle.remove("Vuid");
            ((List) EventReportActivity.DUMP_EVENTS.getValue()).add(new Pair(eventName, bundle));
        }
        // Token matching uses the original key, not the trimmed name; the hash check narrows the
        // choice, and equals guards against another string with the same hash.
        int hashCode = key.hashCode();
        TokenEvent tokenEvent = null;
        if (hashCode != -1369668882) {
            if (hashCode != -291614092) {
                if (hashCode == 1029108120 && key.equals("Gallery_Image_onClick")) {
                    boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
                    // The gallery click count persists across sessions and goes up on every such
                    // event, whether or not it maps to a token.
                    int clickCount = MiscPrefs.globalPrefs().getInt("prefLibraryTaskClickCount", 0) + 1;
                    MiscPrefs.putGlobalInt(clickCount, "prefLibraryTaskClickCount");
                    // Counts 4 to 9 map to tokens GalleryImageClick3 to 8, so the fourth click
                    // gives TokenGalleryImageClick3, while counts 1 to 3 and 10 or more give no
                    // token.
                    switch (clickCount) {
                        case 4:
                            tokenEvent = TokenEvent.TokenGalleryImageClick3;
                            break;
                        case 5:
                            tokenEvent = TokenEvent.TokenGalleryImageClick4;
                            break;
                        case 6:
                            tokenEvent = TokenEvent.TokenGalleryImageClick5;
                            break;
                        case 7:
                            tokenEvent = TokenEvent.TokenGalleryImageClick6;
                            break;
                        case 8:
                            tokenEvent = TokenEvent.TokenGalleryImageClick7;
                            break;
                        case 9:
                            tokenEvent = TokenEvent.TokenGalleryImageClick8;
                            break;
                        default:
                            break;
                    }
                }
            } else if (key.equals("TaskFinishedActivity_onCreate")) {
                tokenEvent = TokenEvent.TokenFinishCreate;
            }
        } else if (key.equals("RV_SpecialCard_Show")) {
            tokenEvent = TokenEvent.TokenUnlockAdShow;
        }
        // Only the three keys above can produce a token; every other key stops after the Firebase
        // and backend reports.
        if (tokenEvent != null) {
            AdLoadTracker.track(tokenEvent);
        }
    }

    /**
     * Every cached task list is refreshed with force set, whether or not anything is observing it.
     */
    public static void refreshAllTaskListsForced() {
        for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.taskLists.entrySet()) {
            ((TaskListEntry) entry.getValue()).refresh(true);
        }
    }

    /**
     * Each list is reloaded only if its lazy was already created, so a refresh never builds a list
     * that nobody has requested.
     */
    public static void refreshAllLists() {
        if (AnalyticsHolder.localTaskList.isInitialized()) {
            getLocalTaskList().loadTasks();
        }
        if (AnalyticsHolder.allTaskList.isInitialized()) {
            getAllTaskList().loadTasks();
        }
        if (AnalyticsHolder.remoteTaskList.isInitialized()) {
            getRemoteTaskList().loadTasks();
        }
        if (AnalyticsHolder.favoriteTaskList.isInitialized()) {
            getFavoriteTaskList().loadTasks();
        }
    }

    /**
     * Reloads one module's cached task list, if it was ever requested.
     */
    public static void refreshModule(String moduleKey) {
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        ModuleEntry moduleEntry = (ModuleEntry) AnalyticsHolder.modules.get(moduleKey);
        if (moduleEntry != null) {
            moduleEntry.refresh(true);
        }
    }

    /**
     * Starts loading a task before its unlock flow; the repository's task state is shared.
     */
    public static MutableLiveData loadTask(PaintingTaskRepository repository, String taskId) {
        // This goes through getPaintingTask with the application instance, so an already cached
        // task is handled again instead of being created twice.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return getPaintingTask(PaintingApplication.instance, taskId);
    }

    /**
     * A task was collected or uncollected: the favorite list reloads if it was ever loaded.
     */
    public static void notifyCollectChanged() {
        // Only the favorite list depends on collection state, so this is the only list reloaded
        // here.
        if (AnalyticsHolder.favoriteTaskList.isInitialized()) {
            getFavoriteTaskList().loadTasks();
        }
    }

    /**
     * An unknown key is ignored; the entry is never created by a refresh.
     */
    public static void refreshTaskList(String taskListKey) {
        Intrinsics.checkNotNullParameter(taskListKey, "taskListKey");
        TaskListEntry taskListEntry = (TaskListEntry) AnalyticsHolder.taskLists.get(taskListKey);
        if (taskListEntry != null) {
            taskListEntry.refresh(true);
        }
    }

    /**
     * Maps the event code's ordinal and the reward flag to an event name: ordinals 0 to 2 each
     * have a reward and an interstitial name, while ordinal 3 is named only for reward ads; a
     * blank name means nothing is reported.
     */
    public static void reportAdEvent(AdEventCode adEventCode, boolean reward, String type, String placement, Bundle bundle) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(placement, "placement");
        String eventName = "";
        if (reward) {
            switch (adEventCode.ordinal()) {
                case 0:
                    eventName = "RewardAd_ShouldShow";
                    break;
                case 1:
                    eventName = "RewardAd_show";
                    break;
                case 2:
                    eventName = "Reward_Click";
                    break;
                case 3:
                    eventName = "Reward_Success";
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            // For interstitials, ordinal 3 matches no branch, so eventName stays "" and the blank
            // check below drops the event.
            int ordinal = adEventCode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        eventName = "InterAd_Click";
                    } else if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    eventName = "InterAd_show";
                }
            } else {
                eventName = "InterAd_ShouldShow";
            }
        }
        // Codes AD_EVENT_CODE_CLICKED and AD_EVENT_CODE_REWARD are never reported from here,
        // whatever name they mapped to.
        if (StringsKt.isBlank(eventName) || adEventCode == AdEventCode.AD_EVENT_CODE_CLICKED || adEventCode == AdEventCode.AD_EVENT_CODE_REWARD) {
            return;
        }
        // A new bundle is built, so the caller's bundle is not modified by reportEvent; a caller
        // entry named "type" overwrites the one set from the type argument.
        Bundle eventBundle = new Bundle();
        if (!StringsKt.isBlank(type)) {
            eventBundle.putString("type", type);
        }
        if (bundle != null) {
            eventBundle.putAll(bundle);
        }
        reportBundleEvent(eventBundle, eventName);
    }

    /** A step of a full-screen ad, with this instance's default type and placement. */
    public final void logAdEvent(AdEventCode adEventCode, boolean reward) {
        reportAdEventWithDefaults(this, adEventCode, reward, null, null, null, 28);
    }

    /** A full-screen ad shown at placement. */
    public final void logAdShown(String placement) {
        reportAdEvent(AdEventCode.AD_EVENT_CODE_DISPLAYED, false, "", placement, null);
    }

    /**
     * The mask picks defaults: bit 2 forces reward to true, bit 4 empties type, bit 8 empties
     * placement and bit 16 drops the bundle, so mask 28 keeps only the reward argument and mask 24
     * keeps reward and type.
     */
    public static void reportAdEventWithDefaults(Analytics analytics, AdEventCode adEventCode, boolean reward, String type, String placement, Bundle bundle, int mask) {
        boolean rewardValue = (mask & 2) != 0 ? true : reward;
        String typeValue = (mask & 4) != 0 ? "" : type;
        String placementValue = (mask & 8) != 0 ? "" : placement;
        Bundle bundleValue = (mask & 16) != 0 ? null : bundle;
        analytics.getClass();
        reportAdEvent(adEventCode, rewardValue, typeValue, placementValue, bundleValue);
    }

    /**
     * The event is reported through reportBundleEvent and, separately, tracked for ads with its
     * own bundle, because the first bundle gains "userType" and "Vuid" along the way.
     */
    public static void reportCardEvent(String eventName, String cardId) {
        Analytics analytics = GlobalState.lock;
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Bundle bundle = new Bundle();
        bundle.putString("cardName", cardId);
        reportBundleEvent(bundle, eventName);
        Bundle trackBundle = new Bundle();
        trackBundle.putString("cardName", cardId);
        AdLoadTracker.trackEvent(trackBundle, eventName);
    }

    public static void reportBundleEvent(Bundle bundle, String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // Task completion is reported from a coroutine on the IO dispatcher together with today's
        // done key; every other event is reported on the calling thread.
        if (string.equals("TaskFinishedActivity_onCreate")) {
            String doneKey = MiscPrefs.TODAY_DONE_KEY;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportEventCoroutine(doneKey, null, string, bundle));
        } else {
            reportEventWithUserType(bundle, string);
        }
    }

    /** Opens the event page of a key from the events tab ("card_more", "puzzle_more", a level pack...). */
    public static void openEventPage(android.app.Activity activity, String key) {
        openEventPage(activity, key, "event");
    }

    /** As above; from names where the page was opened from, for its report. */
    public static void openEventPage(android.app.Activity activity, String key, String from) {
        // The key's prefix chooses the page: "puzzle" opens the puzzle event page, "badge" the
        // badge page, and anything else, such as "card_more", the card page.
        Class<?> page = key.startsWith("puzzle") ? com.norsalix.art.activity.PuzzleEventActivity.class
                : key.startsWith("badge") ? com.norsalix.art.activity.BadgeEventActivity.class
                : com.norsalix.art.activity.CardEventActivity.class;
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("from", from);
        // The click is reported before the activity starts, with both the key and where the page
        // was opened from.
        reportBundleEvent(bundle, "EventPage_onClick");
        activity.startActivity(new android.content.Intent(activity, page));
    }

    /** A tap on a locked picture of a module, reported before its unlock starts. */
    public static void reportUnlockAttempt(String moduleKey, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("moduleName", moduleKey);
        bundle.putString("cardName", taskId);
        reportBundleEvent(bundle, "SpecialCard_onClick");
    }

    /**
     * An empty bundle is used, so the event carries only "userType" and "Vuid" by the time it
     * reaches reportEvent.
     */
    public static void reportSimpleEvent(String key) {
        reportBundleEvent(new Bundle(), key);
    }

    public static void reportEventWithUserType(Bundle bundle, String key) {
        // userType is the value the app start set on Analytics.userType.
        String userType = Analytics.userType;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("userType", userType);
        String userTypeKey;
        // Only these nine keys also get a second event whose name comes from DimensionType.join of
        // the key, "_" and the user type, so those counts can be split by new and old users.
        switch (key) {
            case "PaintingTaskActivity_onCreate":
                userTypeKey = DimensionType.join(key, "_", userType);
                break;
            case "Gallery_onCreate":
                userTypeKey = DimensionType.join(key, "_", userType);
                break;
            case "EventPage_Event_onClick":
                userTypeKey = DimensionType.join(key, "_", userType);
                break;
            case "Gallery_Category_show":
                userTypeKey = DimensionType.join(key, "_", userType);
                break;
            case "EventPage_Event_onCreate":
                userTypeKey = DimensionType.join(key, "_", userType);
                break;
            case "TaskFinishedActivity_onCreate":
                userTypeKey = DimensionType.join(key, "_", userType);
                break;
            case "PaintingTaskActivity_Hint_onClick":
                userTypeKey = DimensionType.join(key, "_", userType);
                break;
            case "Event_Image_onClick":
                userTypeKey = DimensionType.join(key, "_", userType);
                break;
            case "Gallery_Image_onClick":
                userTypeKey = DimensionType.join(key, "_", userType);
                break;
            default:
                userTypeKey = null;
                break;
        }
        // Both reports use the same bundle, which already holds "userType"; the second report
        // replaces "Vuid" with the same value.
        reportEvent(bundle, key);
        if (userTypeKey != null) {
            Analytics analytics = GlobalState.lock;
            reportEvent(bundle, userTypeKey);
        }
    }

    /**
     * Clicks are counted in the in-memory report that uploadEventReportIfNeeded sends, keyed by
     * event id.
     */
    public static void countEventClick(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        EventReport report = GlobalState.emptyReport;
        // An existing item has its click count increased by one; a new id gets a new
        // ReportEventItem from the constructor call below.
        ReportEventItem reportEventItem = report.getEvents().get(id);
        if (reportEventItem != null) {
            reportEventItem.setClick(reportEventItem.getClick() + 1);
        } else {
            report.getEvents().put(id, new ReportEventItem(0, 1, 0, 0, 0, 28, null));
        }
    }

    /**
     * A startTime of -1 means no start is known, and the "time" entry is then left out.
     */
    public static void reportUnlockPicDisplayed(long startTime, String type) {
        Bundle bundle = Strings.bundleOf("type", type);
        // The elapsed time is sent in whole seconds: a start 2500 ms ago gives "2".
        if (startTime != -1L) {
            bundle.putString("time", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        }
        reportBundleEvent(bundle, "UnlockPic_onAdDisplayed");
    }

    /**
     * Saving happens on a main-dispatcher coroutine, so this returns before the list is stored.
     */
    public static void saveRecentTasks(String type, ArrayList list) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemsSaver(type, list, null));
    }

    /**
     * Every failure path returns the fallback ("", -1), so a refresh time of -1 marks missing
     * data.
     */
    public static OneDtData parseOneDtData(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            ImageTarget.logWarning("%s : empty one dt", "OneDTParser");
            return new OneDtData("", -1L);
        }
        try {
            JSONObject optJSONObject = new JSONObject(jsonStr).optJSONObject("data");
            // Only a "data" object whose propertyName equals "onedtid", ignoring case, is
            // accepted: {"data":{"propertyName":"OneDtId","propertyValue":"x","refreshTime":5}}
            // gives ("x", 5).
            if (optJSONObject != null && "onedtid".equalsIgnoreCase(optJSONObject.optString("propertyName", ""))) {
                String propertyValue = optJSONObject.optString("propertyValue", "");
                // A missing propertyValue gives "" and a missing refreshTime gives -1 through the
                // opt defaults, without raising an exception.
                long refreshTime = optJSONObject.optLong("refreshTime", -1L);
                return new OneDtData(propertyValue, refreshTime);
            }
        } catch (Exception e) {
            ImageTarget.reportError(EventType.ONE_DT_PARSE_ERROR, e);
            ImageTarget.logWarning("%s : failed parse one dt", "OneDTParser");
        }
        return new OneDtData("", -1L);
    }

    /**
     * The load runs in a main-dispatcher coroutine, so any state it updates changes after this
     * method has returned.
     */
    public static void loadTaskDetail(String taskId, String taskListKey, boolean refresh, boolean notifyChange) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(taskListKey, "taskListKey");
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaintingTaskLoadCoroutine(taskId, taskListKey, refresh, notifyChange, null));
    }

    // Uploads the collected event report at most every ten minutes unless forced.
    public static void uploadEventReportIfNeeded(boolean force) {
        long currentTimeMillis = System.currentTimeMillis();
        // By operator precedence this reads (ten minutes passed and the report has events) or
        // force: without force, a call 300000 ms after the last upload does nothing, and one
        // 600000 ms after it uploads a non-empty report.
        if (currentTimeMillis - GlobalState.lastUpdateTime >= 600000L && !GlobalState.emptyReport.getEvents().isEmpty() || force) {
            // The time is stored before the request is made, so the next upload is held back even
            // if this one fails.
            GlobalState.lastUpdateTime = currentTimeMillis;
            EventReport eventReport = GlobalState.emptyReport;
            String msg = "uploadEventReport " + eventReport;
            Intrinsics.checkNotNullParameter(msg, "msg");
            if (DebugFlag.provider.invoke()) {
                Log.d("EventReporter", msg);
            }
            // The post is asynchronous and the report object itself is sent, so counts added
            // afterwards stay in the same report.
            ApiClients.instance.getCommonApi().postEventReport(eventReport).enqueue((retrofit2.Callback) new AppUtils2(13));
            return;
        }
    }

    /**
     * 1 gives INCREMENT_FILE_NAME, 2 gives DO_NOT_ENQUEUE_IF_EXISTING, 3 gives UPDATE_ACCORDINGLY,
     * and any other value, 0 included, gives REPLACE_EXISTING.
     */
    public static DownloadConstants toWorkPolicy(int policy) {
        return policy != 1 ? policy != 2 ? policy != 3 ? DownloadConstants.REPLACE_EXISTING : DownloadConstants.UPDATE_ACCORDINGLY : DownloadConstants.DO_NOT_ENQUEUE_IF_EXISTING
                : DownloadConstants.INCREMENT_FILE_NAME;
    }

    public static void handleTaskDownloadComplete(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Analytics manager = AnalyticsHolder.instance;
        String msg = "downloadComplete, taskId: ".concat(taskId);
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (DebugFlag.provider.invoke()) {
            Log.d("PaintingTaskManager", msg);
        }
        // A download for a task that was never requested through the cache is ignored.
        TaskAnimData paintingTaskResource = (TaskAnimData) AnalyticsHolder.taskResources.get(taskId);
        if (paintingTaskResource == null) {
            return;
        }
        String id = paintingTaskResource.taskId;
        String resourceMsg = "handleTaskResourceDownloadResult, id: " + id;
        Intrinsics.checkNotNullParameter(resourceMsg, "msg");
        if (DebugFlag.provider.invoke()) {
            Log.d("PaintingTaskResource", resourceMsg);
        }
        // Progress is set to 90 before parsing starts, leaving the remaining range for the
        // handler.
        paintingTaskResource.setProgress(90);
        boolean empty = TextUtils.isEmpty(id);
        MutableLiveData resourceState = paintingTaskResource.taskResource;
        // An empty id posts an ERROR resource and, because nextInt(0, 100) is always below 100,
        // always records an exception.
        if (empty) {
            resourceState.postValue(new Resource(ResourceStatus2.ERROR, null, "Invalid data"));
            RuntimeException error = new RuntimeException("handleTaskResourceDownloadResult invalid data: id is empty");
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(error);
            }
        } else {
            // A load job that is still active is disposed first, so two handlers never work on the
            // same resource at once.
            AtomicReference loadJob = paintingTaskResource.loadJob;
            if (loadJob != null && !((io.reactivex.disposables.Disposable) loadJob).isDisposed()) {
                ((io.reactivex.disposables.Disposable) loadJob).dispose();
            }
            // LOADING is posted before the work starts, so observers can show progress straight
            // away.
            resourceState.postValue(new Resource(ResourceStatus2.LOADING, null, null));
            PaintingTaskResourceHandler handler = new PaintingTaskResourceHandler(paintingTaskResource);
            // The handler runs on the RxJava io scheduler, and its result is delivered to
            // TaskResourceObserver on the Android main thread.
            Single source = new CallableSource(handler, 0).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            TaskResourceObserver observer = new TaskResourceObserver(paintingTaskResource);
            try {
                // A NullPointerException from subscribe is rethrown as it is; any other throwable
                // is wrapped with the message "subscribeActual failed".
                source.observeOn(mainScheduler).subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ErrorUtils.wrap(e, "subscribeActual failed", e);
            }
        }
    }

    /**
     * A new SimpleDateFormat is made on every call, so no formatter is shared between threads; the
     * default locale and time zone apply.
     */
    public static String formatDate(long time, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        String formatted = new SimpleDateFormat(format, Locale.getDefault()).format(Long.valueOf(time));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * With bit 1 of mask set, the time argument is ignored and today's server-based date is
     * formatted instead; mask 0 formats the given time.
     */
    public static String formatDayOrToday(int mask, long time) {
        return formatDate((mask & 1) != 0 ? getServerTimeMillis() : time, "yyyy-MM-dd");
    }

    /**
     * Badge, badge event and card event caches follow the create-on-miss rule; their entries stay
     * cached, and findTaskBrief scans them.
     */
    public static MutableLiveData getBadgeLiveData(String badgeId) {
        Intrinsics.checkNotNullParameter(badgeId, "badgeId");
        LinkedHashMap badges = AnalyticsHolder.badges;
        BadgeEntry badgeEntry = (BadgeEntry) badges.get(badgeId);
        if (badgeEntry != null) {
            return badgeEntry.liveData;
        }
        BadgeEntry created = new BadgeEntry(badgeId);
        badges.put(badgeId, created);
        return created.liveData;
    }

    public static MutableLiveData getBadgeEventLiveData(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        LinkedHashMap badgeEvents = AnalyticsHolder.badgeEvents;
        BadgeEventChecker checker = (BadgeEventChecker) badgeEvents.get(key);
        if (checker != null) {
            return checker.liveData;
        }
        BadgeEventChecker created = new BadgeEventChecker(key);
        badgeEvents.put(key, created);
        return created.liveData;
    }

    public static MutableLiveData getCardEventLiveData(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        LinkedHashMap cardEvents = AnalyticsHolder.cardEvents;
        CardEventEntry cardEventEntry = (CardEventEntry) cardEvents.get(key);
        if (cardEventEntry != null) {
            return cardEventEntry.liveData;
        }
        CardEventEntry created = new CardEventEntry(key);
        cardEvents.put(key, created);
        return created.liveData;
    }

    /**
     * Task list holders are lazies in AnalyticsHolder; calling a getter creates the holder, which
     * the refresh and lookup code avoids by checking isInitialized first.
     */
    public static PaintingTaskBriefHolder getLocalTaskList() {
        return (PaintingTaskBriefHolder) AnalyticsHolder.localTaskList.getValue();
    }

    public static PaintingTaskBriefHolder getRemoteTaskList() {
        return (PaintingTaskBriefHolder) AnalyticsHolder.remoteTaskList.getValue();
    }

    public static RecommendHelper getRecommendTaskModel() {
        return (RecommendHelper) AnalyticsHolder.recommendTaskModel.getValue();
    }

    public static PaintingTaskBriefHolder getAllTaskList() {
        return (PaintingTaskBriefHolder) AnalyticsHolder.allTaskList.getValue();
    }

    // The home lists that a task change reloads (AnalyticsHolder's lazies; a cleanup asks for one
    // only once it is made).
    public static CachedTaskList recentTasks() {
        return (CachedTaskList) AnalyticsHolder.recentTasksLazy.getValue();
    }

    public static CachedTaskList popularTasks() {
        return (CachedTaskList) AnalyticsHolder.popularTasksLazy.getValue();
    }

    public static CachedTaskList newTasks() {
        return (CachedTaskList) AnalyticsHolder.newTasksLazy.getValue();
    }

    public static CachedTaskList featuredTasks() {
        return (CachedTaskList) AnalyticsHolder.featuredTasksLazy.getValue();
    }

    public static CachedTaskList artistTasks() {
        return (CachedTaskList) AnalyticsHolder.artistTasksLazy.getValue();
    }

    public static CachedTaskList storyTasks() {
        return (CachedTaskList) AnalyticsHolder.storyTasksLazy.getValue();
    }

    /** The user's pictures in progress and done (the local list), as a list a task change reloads. */
    public static CachedTaskList historyTasks() {
        return briefHolderList(AnalyticsHolder.localTaskList);
    }

    /** The collected pictures (the favorite list), as a list a task change reloads. */
    public static CachedTaskList collectedTasks() {
        return briefHolderList(AnalyticsHolder.favoriteTaskList);
    }

    /**
     * The wrapper never forces the lazy: before the holder exists, containsTask is false and
     * reload does nothing.
     */
    private static CachedTaskList briefHolderList(kotlin.Lazy holder) {
        return new CachedTaskList() {
            @Override
            public boolean containsTask(String taskId) {
                // The short-circuit && keeps getValue from running, and creating the holder, when
                // it does not exist yet.
                return holder.isInitialized() && ((PaintingTaskBriefHolder) holder.getValue()).containsTaskId(taskId);
            }

            @Override
            public void reload(boolean force) {
                if (holder.isInitialized()) {
                    ((PaintingTaskBriefHolder) holder.getValue()).loadTasks();
                }
            }
        };
    }

    public static PaintingTaskBriefHolder getFavoriteTaskList() {
        return (PaintingTaskBriefHolder) AnalyticsHolder.favoriteTaskList.getValue();
    }

    /**
     * The type is used only when the module entry is created; a later call with the same key and a
     * different type returns the existing entry.
     */
    public static MutableLiveData getModuleLiveData(int type, String moduleKey) {
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        LinkedHashMap modules = AnalyticsHolder.modules;
        ModuleEntry moduleEntry = (ModuleEntry) modules.get(moduleKey);
        if (moduleEntry != null) {
            return moduleEntry.liveData;
        }
        ModuleEntry created = new ModuleEntry(moduleKey, type);
        modules.put(moduleKey, created);
        return created.liveData;
    }

    /**
     * Mask 24 keeps reward false and the type, and empties the placement and bundle.
     */
    public void reportInterstitialDisplayed(String type) {
        reportAdEventWithDefaults(this, AdEventCode.AD_EVENT_CODE_DISPLAYED, false, type, null, null, 24);
    }

    /**
     * Mask 26 forces reward to true, keeps the type, and empties the placement and bundle, so the
     * same display code is named as a reward ad event.
     */
    public void reportRewardDisplayed(String type) {
        reportAdEventWithDefaults(this, AdEventCode.AD_EVENT_CODE_DISPLAYED, false, type, null, null, 26);
    }

    @Override
    public boolean shouldSample(boolean enabled) {
        // nextInt can be negative, but the remainder is zero only for multiples of 15, so about
        // one call in fifteen returns true; the enabled argument is ignored.
        return new Random().nextInt() % 15 == 0;
    }

    @Override
    public void onAdEvent(int adType) {
        // Type 0 is reported as a rewarded display and type 1 as an interstitial display, both
        // with type "unlock"; any other type is ignored.
        if (adType != 0) {
            if (adType == 1) {
                GlobalState.lock.reportInterstitialDisplayed("unlock");
            }
        } else {
            GlobalState.lock.reportRewardDisplayed("unlock");
        }
    }

    @Override
    public Object construct() {
        // Id 9 builds an empty TreeSet; every other id builds a LinkedTreeMap constructed with
        // true.
        switch (this.$id) {
            case 9:
                return new TreeSet<>();
            default:
                return new LinkedTreeMap(true);
        }
    }

    /**
     * kotlinx flow builders are cold, so each collector runs its own FlowCollectionTask over the
     * buffer.
     */
    public Flow createFlow(IntCircularBuffer buffer) {
        return FlowKt.flow(new FlowCollectionTask(buffer, null));
    }

    @Override
    public Object parse(JsonReader jsonReader, float scale) throws IOException {
        // Accepts either an array or two bare numbers; the array is opened and closed only when
        // one is present.
        boolean isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        float first = (float) jsonReader.nextDouble();
        float second = (float) jsonReader.nextDouble();
        // Values after the first two are skipped, so [50, 200, 7] reads like [50, 200].
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (isArray) {
            jsonReader.endArray();
        }
        // Values are percentages scaled by the given factor: [50, 200] with scale 1 gives
        // ScaleXY(0.5, 2.0).
        return new ScaleXY(first / 100.0F * scale, second / 100.0F * scale);
    }

    /**
     * Every name gets the same no-operation logger, so SLF4J logging through this factory is
     * discarded.
     */
    @Override
    public org.slf4j.Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }

    // Aztec encoder: zxing's AztecWriter finds the shortest encoding, sizes the symbol and draws it
    // scaled to at least 200x200 (hints: character set, error correction percent, layers).
    @Override
    public BitMatrix create(String contents, int format, EnumMap hints) {
        // Only format code 1 is accepted; any other code throws, naming the format through
        // DimensionType.toFormatName.
        if (format != 1) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(DimensionType.toFormatName(format)));
        }
        return new com.google.zxing.aztec.AztecWriter().encode(contents, com.google.zxing.BarcodeFormat.AZTEC, 200, 200, hints);
    }

    /**
     * Together with isEnded returning true and next returning false, these getters make an
     * iterator that holds no chunks, so any access to a chunk throws.
     */
    @Override
    public long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public long getChunkStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public DataSpec getDataSpec() {
        throw new NoSuchElementException();
    }

    public void onVisibilityChanged(boolean visible) {}

    @Override
    public boolean isEnded() {
        return true;
    }

    public void onRelease() {}

    public void onLoadingChanged(boolean loading) {}

    @Override
    public Object create(ComponentContainer container) {
        // The Executor is looked up by the Background qualifier, so the Firebase background
        // executor is the one adapted.
        Object executor = container.get(Qualified.qualified(Background.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        // The executor is wrapped as a CoroutineDispatcher, so coroutines started with it run on
        // that executor.
        return ExecutorsKt.from((Executor) executor);
    }

    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void onAdClicked(int i) {}

    @Override
    public void onAdReward() {}

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void reset() {}

    /**
     * Id 21 describes itself as the Lazily sharing start; every other id uses Object's default
     * text.
     */
    @Override
    public String toString() {
        switch (this.$id) {
            case 21:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}
