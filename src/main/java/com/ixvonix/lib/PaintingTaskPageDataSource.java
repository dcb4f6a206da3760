/*
 * Pages a remote task list for one list key into the Paging library, filtering each page against
 * local progress and gift data and inserting placeholder and transfer entries. loadInitial fetches
 * pages 1 through pageState.value one after another and passes the merged list on with next key
 * pageState.value + 1. loadAfter fetches one page per call and stores that page's key in
 * pageState, so a later loadInitial refetches every page seen so far. Both run applyFilters, then
 * decide on placeholders from pageState.enabled, the task type, a static switch and settings read
 * once in the constructor. loadState goes to LOADING, then to SUCCESS or ERROR for each load.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import androidx.room.util.DBUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.TransferInfo;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public final class PaintingTaskPageDataSource extends PageKeyedDataSource {
    /**
     * The key chooses the endpoint in requestPage and also the special filtering and placeholder
     * offsets.
     */
    public final String listKey;
    public final boolean filterCompleted;
    public final boolean withGifts;
    /**
     * Shared with the owner: value holds the last page key requested, and enabled gates
     * placeholder insertion.
     */
    public final MutableFlag pageState;
    public final MutableLiveData<ResourceStatus2> loadState;
    public final RemoteConfigSettings placeholderSettings;
    /**
     * placeholderStart and pageSize are snapshots taken at construction, so later settings changes
     * do not reach this source.
     */
    public final int placeholderStart;
    public final int pageSize;

    public PaintingTaskPageDataSource(String listKey, boolean filterCompleted, boolean withGifts, MutableFlag pageState) {
        super();
        Intrinsics.checkNotNullParameter(listKey, "listKey");
        this.listKey = listKey;
        this.filterCompleted = filterCompleted;
        this.withGifts = withGifts;
        this.pageState = pageState;
        this.loadState = new MutableLiveData<>();
        // The context falls back from the held reference to the activity provider and finally to
        // the application instance, which must be non-null.
        Reference mContextRef = ContextHolder.contextRef;
        Context context;
        if (mContextRef == null || (context = (Context) mContextRef.get()) == null) {
            context = ActivityProvider.getContext();
            if (context == null) {
                context = PaintingApplication.instance;
                Intrinsics.checkNotNull(context);
            }
        }
        RemoteConfigSettings settings = PreferenceStore.getInstance(context).getSettings();
        this.placeholderSettings = settings;
        // Without settings both counts are 0. Placeholders stay off in that case anyway, because
        // both enable checks require non-null settings.
        this.placeholderStart = settings != null ? settings.getPlaceholderStart() : 0;
        this.pageSize = settings != null ? settings.getPageSize() : 0;
    }

    // Loads the page that follows params.key
    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        String msg;
        EmptyList noData = EmptyList.INSTANCE;
        Integer key = (Integer) params.key;
        Intrinsics.checkNotNull(key);
        // The key is stored before the request, so a page that fails still counts and the next
        // loadInitial fetches it again.
        pageState.value = key;
        int pageSizeVal = params.requestedLoadSize;
        msg = "loadAfter -> key: " + key + ", size: " + pageSizeVal + " ";
        DebugFlag.logDebug("i50", msg);
        this.loadState.postValue(ResourceStatus2.LOADING);
        List templates;
        try {
            // execute blocks the calling thread until the response or an exception arrives.
            Response response = requestPage(key, pageSizeVal).execute();

            if (!response.isSuccessful()) {
                String errorMessage = response.message();
                DebugFlag.logError("i50", "PaintingTaskPageKeyedDataSource.onFailure " + errorMessage);
                // Every failure path still passes key + 1 as the next key, so paging moves past
                // the failed page instead of stopping.
                callback.onResult(noData, key + 1);
                this.loadState.postValue(ResourceStatus2.ERROR);
                return;

            }

            ResultData res = (ResultData) response.body();
            if (res == null) {
                DebugFlag.logInfo("i50", "Null request response");
                callback.onResult(noData, key + 1);
                this.loadState.postValue(ResourceStatus2.ERROR);
                return;

            }

            PaintingTaskBriefList data = (PaintingTaskBriefList) res.data;
            DebugFlag.logInfo("i50", "PaintingTaskPageKeyedDataSource.data: " + data);
            // A body without data is treated as a successful empty page, not as an error.
            if (data == null) {
                callback.onResult(noData, key + 1);
                this.loadState.postValue(ResourceStatus2.SUCCESS);
                return;
            }

            int taskType = data.getTaskType();
            AnalyticsHolder.taskTypeByListKey.put(this.listKey, data.getTaskType());
            if (DeveloperActivity.debugMode) {
                for (PaintingTaskBrief task : data.getFullList()) {
                    // In debug mode each task records its page number in its bundle.
                    task.getBundle().putInt("page", key);
                }
            }
            // isFirst is false here, so later pages never get the bonus header.
            templates = applyFilters(data.getFullList(), false);
            msg = "loadAfter -> success: " + this.listKey + " " + templates.size();
            if ((Boolean) DebugFlag.debugEnabled.invoke()) {
                Log.d("i50", msg);
            }
            boolean enabled = false;
            // Placeholders need a non-empty page, pageState.enabled, a task type other than 1, the
            // static switch and the remote flag.
            if (!templates.isEmpty()) {
                if (pageState.enabled) {
                    if (taskType != 1) {
                        enabled = PlaceholderSwitch.enabled && placeholderSettings != null
                                && placeholderSettings.isPlaceholderEnabled();
                    }
                }
            }
            if (enabled) {
                int transferStartPos2 = this.pageSize;
                if (transferStartPos2 > 0) {
                    // Insert a placeholder entry after every pageSize items
                    ArrayList sourceList = new java.util.ArrayList(templates);
                    int add = 0;
                    // For these two keys every placeholder position moves one slot later.
                    if (Intrinsics.areEqual(this.listKey, "") || Intrinsics.areEqual(this.listKey, "KmWcXonF4A")) {
                        add = 1;
                    }
                    // This is the last whole multiple of pageSize. Example: pageSize 6, 14 tasks,
                    // no offset gives 12, so placeholders go at 12 and then 6, and the loop stops
                    // at 0 when placeholderStart is 0.
                    int add2 = add + ((templates.size() / transferStartPos2) * transferStartPos2);
                    // With the +1 offset the position can pass the end, for example 13 for 12
                    // tasks. Stepping back one pageSize, to 7, keeps the index valid.
                    if (add2 > templates.size()) {
                        add2 -= transferStartPos2;
                    }
                    // Positions descend, so each insert leaves the positions still to come
                    // unshifted. No placeholder is placed at or below placeholderStart.
                    for (int i = add2; i > this.placeholderStart; i -= transferStartPos2) {
                        sourceList.add(i, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
                    }
                    templates = sourceList;
                }
            }

        } catch (Exception e) {
            callback.onResult(noData, key + 1);
            this.loadState.postValue(ResourceStatus2.ERROR);
            return;
        }

        try {
            // If delivering the result throws, an empty page with ERROR is delivered instead.
            callback.onResult(templates, key + 1);
            this.loadState.postValue(ResourceStatus2.SUCCESS);
            return;
        } catch (Exception ex) {
            callback.onResult(noData, key + 1);
            this.loadState.postValue(ResourceStatus2.ERROR);
            return;
        }
    }

    // Pages are only loaded forward
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
    }

    // Loads all pages up to pageState.value as the initial list
    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback loadCallback) {
        String msg;
        int pageCount = pageState.value;
        StringBuilder builder = new StringBuilder("loadInitial -> size: ");
        int pageSizeVal = params.requestedLoadSize;
        builder.append(pageSizeVal).append(" ").append(pageCount).append(" ");
        msg = builder.append(this).toString();
        if ((Boolean) DebugFlag.debugEnabled.invoke()) {
            Log.d("i50", msg);
        }
        this.loadState.postValue(ResourceStatus2.LOADING);
        boolean z;
        try {
            ArrayList loadedPage = new ArrayList();
            // Each page that has data overwrites these transfer fields, so the last such page
            // decides the transfer entry.
            TransferInfo interstitialInfo = new TransferInfo(null, null, 0, 7, null);
            int min = pageState.value;
            int taskType = 0;
            // Pages run from 1 to pageState.value. If that value is 0 or less, no request is made
            // and the load fails as an empty list.
            for (int i2 = 1; i2 <= min; i2++) {
                DebugFlag.logInfo("i50", "loadInitial -> key: " + i2);
                Response response = requestPage(i2, pageSizeVal).execute();
                // A failed page or a page without data is logged and skipped, and the remaining
                // pages are still merged.
                if (response.isSuccessful()) {
                    ResultData res = (ResultData) response.body();
                    if (res == null) {
                        DebugFlag.logInfo("i50", "Null request response, " + this.listKey + " page " + i2);
                    } else {
                        PaintingTaskBriefList data = (PaintingTaskBriefList) res.data;
                        DebugFlag.logInfo("i50", "PaintingTaskPageKeyedDataSource.data: " + data);
                        if (data != null) {
                            taskType = data.getTaskType();
                            interstitialInfo.setTransferUrl(data.getTransferUrl());
                            interstitialInfo.setTransferImg(data.getTransferImg());
                            // The stored index is one less than the server's value, so a server
                            // value of 3 inserts at position 2.
                            interstitialInfo.setTransferIndex(data.getTransferIndex() - 1);
                            AnalyticsHolder.taskTypeByListKey.put(this.listKey, data.getTaskType());
                            if (DeveloperActivity.debugMode) {
                                for (PaintingTaskBrief task : data.getFullList()) {
                                    task.getBundle().putInt("page", i2);
                                }
                            }
                            loadedPage.addAll(data.getFullList());
                        }
                    }
                } else {
                    int code = response.code();
                    ResponseBody errorBody = response.errorBody();
                    String str = errorBody != null ? errorBody.string() : null;
                    DebugFlag.logError("i50", "PaintingTaskPageKeyedDataSource.onFailure " + this.listKey + " page " + i2 + " " + code + " " + str + " " + response.message());
                }
            }
            // Pages that were all empty or failed go through reportLoadError, which delivers an
            // empty list with next key 2.
            if (loadedPage.isEmpty()) {
                msg = "loadInitial -> failed: " + this.listKey + " " + pageState.value;
                if ((Boolean) DebugFlag.debugEnabled.invoke()) {
                    Log.d("i50", msg);
                }
                reportLoadError(loadCallback, new Throwable("list is empty"));
                return;
            }
            // isFirst is true, so the bonus list may get its header here.
            List templates = applyFilters(loadedPage, true);
            msg = "loadInitial -> success: " + this.listKey + " " + templates.size();
            if ((Boolean) DebugFlag.debugEnabled.invoke()) {
                Log.d("i50", msg);
            }
            if (templates.isEmpty() || !pageState.enabled) {
                z = false;
            } else if (taskType != 1) {
                z = PlaceholderSwitch.enabled && placeholderSettings != null
                        && placeholderSettings.isPlaceholderEnabled();
            } else {
                z = false;
            }
            if (z) {
                int transferStartPos2 = this.placeholderStart;
                int n = this.pageSize;
                // Unlike loadAfter, insertion here runs when either the interval or the start
                // position is positive.
                if (n > 0 || transferStartPos2 > 0) {
                    // Insert placeholder entries at placeholderStart and then every pageSize items
                    ArrayList sourceList = new java.util.ArrayList(templates);
                    int pos = 0;
                    if (Intrinsics.areEqual(this.listKey, "") || Intrinsics.areEqual(this.listKey, "KmWcXonF4A")) {
                        pos = 1;
                    }
                    // Example: placeholderStart 4, pageSize 6, 20 tasks, no offset. 20 > 10, so
                    // the position is 4 + (16 / 6) * 6 = 16; placeholders go at 16 and then 10,
                    // and the loop stops at 4.
                    if (n > 0 && templates.size() > transferStartPos2 + n) {
                        int add = transferStartPos2 + pos + ((templates.size() - transferStartPos2) / n) * n;
                        // The key offset can push the position past the end. In that case it steps
                        // back one interval.
                        add = (add > templates.size() ? add - n : add);
                        for (int i = add; i > transferStartPos2; i -= n) {
                            sourceList.add(i, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
                        }
                    }
                    // Continuing the example above, this adds the start placeholder at 4, giving
                    // 23 entries. Because 4 is lower than 10 and 16, those earlier inserts are
                    // unaffected.
                    if (transferStartPos2 > 0) {
                        int tPos = transferStartPos2 + pos;
                        // The start position is clamped to the size of the filtered list when that
                        // list is shorter than placeholderStart.
                        sourceList.add(tPos > templates.size() ? templates.size() : tPos, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
                    }
                    templates = sourceList;
                }
            }
            // The transfer entry (type 5) goes at the 0-based transfer index. An index past the
            // end is clamped to the list's size, so the entry is appended.
            if (!templates.isEmpty() && interstitialInfo.isEnable()) {
                // A copy is made so the list returned by applyFilters is not modified in place.
                ArrayList listSrc = new java.util.ArrayList(templates);
                templates = listSrc;
                int transferIndex = Math.min(interstitialInfo.getTransferIndex(), listSrc.size());
                PaintingTaskBrief taskBrief = new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 5, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null);
                taskBrief.setTransferImg(interstitialInfo.getTransferImg());
                taskBrief.setTransferUrl(interstitialInfo.getTransferUrl());
                listSrc.add(transferIndex, taskBrief);
            }
            // No previous key is given, and the next key continues right after the last page
            // fetched here.
            loadCallback.onResult(templates, null, pageState.value + 1);
            loadState.postValue(ResourceStatus2.SUCCESS);
        } catch (Exception e) {
            // Any exception, including a status name that ExecuteStatus does not know, ends the
            // initial load as empty with ERROR.
            reportLoadError(loadCallback, e);
        }
    }

    /**
     * Builds a Retrofit call for one page. One list key uses the lazily created Retrofit value
     * read under a lock on ApiClients.instance, and every other key uses getCommonApi.
     */
    public final Call requestPage(int page, int size) {
        if (Intrinsics.areEqual(listKey, "AldNqOY7JM")) {
            CommonApi value;
            synchronized (ApiClients.instance) {
                value = (CommonApi) ApiClients.apiRetrofit.getValue();
            }
            return value.getTaskList(listKey, page, size);
        }
        return ApiClients.instance.getCommonApi().getTaskList(listKey, page, size);
    }

    /**
     * Sets each task's local execute status, then narrows and orders the list. The pushed-gift key
     * keeps only tasks with a pushed gift; otherwise completed tasks may be hidden. withGifts then
     * keeps only gifted tasks, and the bonus key keeps only saved bonus ids. The database reads
     * block the calling thread.
     */
    public final List applyFilters(List templates, boolean isFirst) {
        List executeStateList = PaintingTaskRepository.getAllExecuteStates();
        // The filled percentage of each started task (its status is set below).
        RecommendHelper.applyStates(executeStateList, ((List<PaintingTaskBrief>) templates).iterator());
        for (PaintingTaskBrief config : (List<PaintingTaskBrief>) templates) {
            ExecuteStatus executeStatus = ExecuteStatus.None;
            Iterator it = executeStateList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ExecuteState state = (ExecuteState) it.next();
                // The first state with a matching id decides the status, and a task with no state
                // stays None. An unknown stored status name makes valueOf throw, which the callers
                // catch as a failed load.
                if (Intrinsics.areEqual(state.id, config.getId())) {
                    executeStatus = ExecuteStatus.valueOf(state.status);
                    // A Processing task at 100 percent counts as Done, so the hide-complete filter
                    // drops it as well.
                    if (config.getPercentage() == 100 &&
                            executeStatus == ExecuteStatus.Processing) {
                        executeStatus = ExecuteStatus.Done;
                    }
                    break;
                }
            }
            config.setExecuteStatus(executeStatus);
        }

        List templateList;
        // Completed tasks are hidden only when filterCompleted is set and the preference is stored
        // as false. An unset preference keeps them shown.
        boolean hideComplete = filterCompleted && MiscPrefs.globalPrefs().contains("prefShowCompleteInLibrary")
                && !MiscPrefs.getGlobalBoolean("prefShowCompleteInLibrary", false);
        DatabaseProvider dbHolder = PaintingDatabaseHolder.lock;
        if (Intrinsics.areEqual(listKey, "ra3KHGX2fm")) {
            // Keep only tasks that have a pushed gift, ordered by the gift map
            PaintingTaskRepository paintingTaskManager2 = PaintingTaskRepository.INSTANCE;
            ArrayList giftList = new ArrayList();
            // The database is then read from the static field, which throws if getDatabase left it
            // unset.
            dbHolder.getDatabase();
            PaintingDataBase database = PaintingDatabaseHolder.sInstancePaintingDB;
            if (database == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
                throw null;
            }
            PushGiftDao pushGiftDao = database.pushGiftDao();
            giftList.addAll((List) DBUtil.performBlocking(pushGiftDao.database, true, true, new RoomQueryFunction(25)));
            LinkedHashMap giftOwnerMap = new LinkedHashMap();
            for (PushGift giftItem : (ArrayList<PushGift>) giftList) {
                // A duplicate id keeps the last updatedTime but stays at its first insertion
                // position in the LinkedHashMap.
                giftOwnerMap.put(giftItem.id, giftItem.updatedTime);
            }
            List perfectList = new ArrayList();
            for (Object o : templates) {
                PaintingTaskBrief it2 = (PaintingTaskBrief) o;
                ArrayList<String> transform = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(giftOwnerMap.keySet(), 10));
                for (String str3 : (Iterable<String>) giftOwnerMap.keySet()) {
                    String lowerCase2 = str3.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    transform.add(lowerCase2);
                }
                String lowerCase3 = it2.getId().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                // Ids are compared here after lowercasing both sides in Locale.ROOT, unlike the
                // exact match in the withGifts filter.
                if (transform.contains(lowerCase3)) {
                    perfectList.add(o);
                }
            }
            // The order comes from ByIdTimeComparator built over this id-to-time map, with mode 0
            // here and 1 in the withGifts branch.
            templateList = CollectionsKt.sortedWith(perfectList, new ByIdTimeComparator(0, giftOwnerMap));
        } else if (hideComplete) {

            List item = new ArrayList();
            for (Object it4 : templates) {
                PaintingTaskBrief it5 = (PaintingTaskBrief) it4;
                // Only Done is removed. Processing, None and the other statuses stay.
                if (it5.getExecuteStatus() != ExecuteStatus.Done) {
                    item.add(it4);
                }
            }
            templateList = item;
        } else {
            templateList = templates;
        }
        // This runs after the branch above, so for the pushed-gift key both gift filters apply.
        if (withGifts) {
            PaintingTaskRepository paintingTaskManager3 = PaintingTaskRepository.INSTANCE;
            ArrayList giftList2 = new ArrayList();
            GiftDao giftDao = dbHolder.getDatabase().giftDao();
            giftList2.addAll((List) DBUtil.performBlocking(giftDao.database, true, true, new RoomQueryFunction(9)));
            // Gifts are sorted before the map is built, so the map iterates in that sorted order.
            CollectionsKt.sortWith(giftList2, new SortComparator(13));
            LinkedHashMap giftOwnerMap2 = new LinkedHashMap();
            for (Gift giftItem2 : (ArrayList<Gift>) giftList2) {
                giftOwnerMap2.put(giftItem2.id, giftItem2.updatedTime);
            }
            List perfectList2 = new ArrayList();
            for (Object it7 : templateList) {
                PaintingTaskBrief it8 = (PaintingTaskBrief) it7;
                // This is an exact, case-sensitive id match.
                if (giftOwnerMap2.keySet().contains(it8.getId())) {
                    perfectList2.add(it7);
                }
            }
            templateList = CollectionsKt.sortedWith(perfectList2, new ByIdTimeComparator(1, giftOwnerMap2));
        }
        String bonusListKey = LibraryTaskData.bonusListKey;
        // A blank bonus key turns this step off. When it matches, the result ignores the ordering
        // work above only to the extent the ids are missing from the bonus set.
        if (!StringsKt.isBlank(bonusListKey) &&
                Intrinsics.areEqual(listKey, bonusListKey)) {
            HashSet bonusSet = MiscPrefs.getGlobalStringSet("prefBonusTaskIdSet");
            List item2 = new ArrayList();
            for (Object it10 : templateList) {
                PaintingTaskBrief it11 = (PaintingTaskBrief) it10;
                if (bonusSet.contains(it11.getId())) {
                    item2.add(it10);
                }
            }
            List bonusList = item2;
            for (PaintingTaskBrief config3 : (List<PaintingTaskBrief>) bonusList) {
                config3.setBonusPic(true);
            }
            // Later pages and empty bonus lists get no header. Otherwise the header is appended
            // after the last bonus task.
            if (!isFirst || bonusList.isEmpty()) {
                return bonusList;
            }
            List listOf = kotlin.collections.CollectionsKt.listOf(new PaintingTaskBrief("bonus_list_header", null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2, 32767, null));
            return CollectionsKt.plus(bonusList, listOf);
        }

        return templateList;
    }

    /**
     * Ends a failed initial load. It delivers an empty list with next key 2, logs an
     * ErrorMessage_NoData_onCreate event with the list key and a reason, then posts ERROR.
     */
    public final void reportLoadError(PageKeyedDataSource.LoadInitialCallback loadCallback, Throwable t) {
        loadCallback.onResult(EmptyList.INSTANCE, null, 2);
        Bundle bundle = new Bundle();
        bundle.putString("category", listKey);
        if (TextUtils.isEmpty(t.getMessage())) {
            bundle.putString("reason", t.getClass().getCanonicalName());
            // nextInt(0, 100) is always below 100, so every exception without a message is
            // recorded.
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        } else {
            String message = t.getMessage();
            Intrinsics.checkNotNull(message);
            // A message longer than 100 characters is cut to indices 0 through 99, that is, its
            // first 100 characters.
            if (message.length() > 100) {
                String message1 = t.getMessage();
                bundle.putString("reason", message1 != null ? StringsKt.slice(message1, new IntRange(0, 99)) : null);
            } else {
                bundle.putString("reason", t.getMessage());
            }
        }
        EventLogger.logEvent(bundle, "ErrorMessage_NoData_onCreate");
        loadState.postValue(ResourceStatus2.ERROR);
    }
}
