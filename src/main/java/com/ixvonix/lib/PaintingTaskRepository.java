/*
 * Gives static, mostly blocking access to the painting app's Room tables (resource states, execute
 * states, task info, badges and purchases), plus app-wide LiveData flags. Most methods get a DAO
 * from DatabaseProvider.INSTANCE.getDatabase() and run one query block through
 * DBUtil.performBlocking, which holds the calling thread until the block returns. The async
 * methods wrap that work in an RxJava Single that runs on the io scheduler and delivers to a
 * handler on the Android main thread. The observe methods return Room LiveData that re-query when
 * their table changes. ResourceState rows and PaintingTaskBrief objects are converted both ways:
 * the insert methods flatten a brief into a row, and the read methods rebuild briefs field by
 * field.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomLambdaTrackingLiveData;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.Owner;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PaintingTaskRepository {
    public static final PaintingTaskRepository INSTANCE = new PaintingTaskRepository();
    /**
     * Start as null until some caller posts a value.
     */
    public static final MutableLiveData selectedTaskState = new MutableLiveData<>(null);
    public static final MutableLiveData taskListState = new MutableLiveData<>(null);
    /**
     * The eight busy flags below all start as Boolean.FALSE in the static block, so observers
     * never see null from them.
     */
    public static final MutableLiveData isCollecting;
    public static final MutableLiveData isDeleting;
    public static final MutableLiveData isLiking;
    public static final MutableLiveData isLoading;
    public static final MutableLiveData isRefreshing;
    public static final MutableLiveData isReporting;
    public static final MutableLiveData isSubscribing;
    public static final MutableLiveData isUpdating;

    static {
        Boolean initial;
        isCollecting = new MutableLiveData<>(initial = Boolean.FALSE);
        isDeleting = new MutableLiveData<>(initial);
        isLiking = new MutableLiveData<>(initial);
        isLoading = new MutableLiveData<>(initial);
        isRefreshing = new MutableLiveData<>(initial);
        isReporting = new MutableLiveData<>(initial);
        isSubscribing = new MutableLiveData<>(initial);
        isUpdating = new MutableLiveData<>(initial);
        // The SupervisorJob keeps a failing child from cancelling the scope. The launch happens
        // when the class is initialised, so the first use of any member starts InitialLoader on
        // the IO dispatcher.
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitialLoader(2, null));
    }

    /** Runs the work on the shared background pool (BackgroundExecutor). */
    public static void runInBackground(Runnable runnable) {
        // Fire-and-forget: no result or exception reaches the caller through this method.
        BackgroundExecutor.executor.execute(runnable);
    }

    /**
     * A blocking write (not read-only, in a transaction); the affected-row count it returns is
     * discarded.
     */
    public static void deleteResourceState(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ResourceStateDao dao = DatabaseProvider.INSTANCE.getDatabase().resourceStateDao();
        RoomQueryTask delete = new RoomQueryTask(id, 9);
        ((Number) DBUtil.performBlocking(dao.database, false, true, delete)).longValue();
    }

    /**
     * Returns at once. The delete runs later on an io thread, and ErrorBox, built with the same
     * id, receives the outcome on the main thread.
     */
    public static void deleteTaskAsync(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The task's cached row (task_info) is deleted.
        io.reactivex.SingleOnSubscribe deleteCall = emitter -> {
            TaskInfoDao dao = DatabaseProvider.INSTANCE.getDatabase().taskInfoDao();
            emitter.onSuccess(DBUtil.performBlocking(dao.database, false, true, new RoomQueryTask(id, 13)));
        };
        // subscribeOn moves the blocking delete off the calling thread, and observeOn then hands
        // the result to the main thread.
        Single source = new CallableSource(deleteCall, 0).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ErrorBox handler = new ErrorBox(id, 8);
        try {
            source.observeOn(scheduler).subscribe(handler);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.wrapError(e, "subscribeActual failed", e);
        }
    }

    /**
     * Calls the DAO directly, without TaskFilter screening, unlike getExecuteStatesByStatus.
     */
    public static List getAllExecuteStates() {
        return DatabaseProvider.INSTANCE.getDatabase().executeStateDao().getAll();
    }

    public static List getAllResourceStates() {
        ResourceStateDao dao = DatabaseProvider.INSTANCE.getDatabase().resourceStateDao();
        RoomQueryFunction query = new RoomQueryFunction(dao, 27);
        // Runs as a read-only transaction and returns every resource row, with no TaskFilter
        // check.
        return (List) DBUtil.performBlocking(dao.database, true, true, query);
    }

    public static ExecuteState getExecuteState(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ExecuteStateDao dao = DatabaseProvider.INSTANCE.getDatabase().executeStateDao();
        RoomQueryTask query = new RoomQueryTask(id, 5);
        // A read-only lookup by id; the block's result is cast straight to ExecuteState.
        return (ExecuteState) DBUtil.performBlocking(dao.database, true, true, query);
    }

    public static ArrayList getExecuteStatesByStatus(ExecuteStatus executeStatus) {
        Intrinsics.checkNotNullParameter(executeStatus, "executeStatus");
        ExecuteStateDao dao = DatabaseProvider.INSTANCE.getDatabase().executeStateDao();
        // The match is on the enum constant's name, the same text insertExecuteState writes.
        // Renaming a constant would therefore stop it matching rows written under the old name.
        String status = executeStatus.name();
        Intrinsics.checkNotNullParameter(status, "status");
        RoomQueryTask query = new RoomQueryTask(status, 4);
        Iterable iterable = (Iterable) (List) DBUtil.performBlocking(dao.database, true, true, query);
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            ExecuteState executeState = (ExecuteState) obj;
            // Rows whose id is not accepted by TaskFilter.isAllowed are dropped. An empty table yields
            // an empty list, never null.
            if (TaskFilter.isAllowed(executeState.id)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static ArrayList getResourceIds() {
        Iterable iterable = (Iterable) getAllResourceStates();
        // Presized to the row count, because collectionSizeOrDefault returns a Collection's size
        // and falls back to 10 only for other Iterables.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ResourceState resourceState : (Iterable<ResourceState>) iterable) {
            arrayList.add(resourceState.id);
        }
        return arrayList;
    }

    /**
     * Works in two passes: it keeps the rows whose id TaskFilter.isAllowed accepts, then turns
     * each kept row into a PaintingTaskBrief. The output keeps the order of getAllStates.
     */
    public static ArrayList getUnlockedResourceBriefs() {
        Iterable iterable = (Iterable) DatabaseProvider.INSTANCE.getDatabase().resourceStateDao().getAllStates();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            ResourceState resourceState = (ResourceState) obj;
            if (TaskFilter.isAllowed(resourceState.id)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (ResourceState resourceState : (ArrayList<ResourceState>) arrayList) {
            // The constructor fills only id, title, preview, previewClean and url; every other
            // copied field is set through the setters below.
            PaintingTaskBrief paintingTaskBrief = new PaintingTaskBrief(resourceState.id, resourceState.title, null, null, resourceState.preview, resourceState.previewClean, null, null, null, resourceState.url, 0, null, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -564, 32767, null);
            paintingTaskBrief.setPreviewSquare(resourceState.previewSquare);
            paintingTaskBrief.setPreviewFinish(resourceState.previewFinish);
            paintingTaskBrief.setFinish(resourceState.finish);
            Long l2 = resourceState.collect;
            // A null collect becomes 0, and a non-null value is narrowed to int, so 7L becomes 7;
            // a null collectTime becomes 0L.
            paintingTaskBrief.setCollect(l2 != null ? (int) l2.longValue() : 0);
            Long l3 = resourceState.collectTime;
            paintingTaskBrief.setCollectTime(l3 != null ? l3.longValue() : 0L);
            paintingTaskBrief.setSubScript(resourceState.subScript);
            paintingTaskBrief.setPreviewAnimation(resourceState.previewAnimation);
            paintingTaskBrief.setShowGray(resourceState.showGray);
            paintingTaskBrief.setTaskType(resourceState.taskType);
            paintingTaskBrief.setDiamondPrice(resourceState.diamondPrice);
            paintingTaskBrief.setMusic(resourceState.music);
            paintingTaskBrief.setCreatedAt(resourceState.createdAt);
            paintingTaskBrief.setLikes(resourceState.likes);
            paintingTaskBrief.setOwner(resourceState.owner);
            paintingTaskBrief.setUgcReported(resourceState.ugcReported);
            paintingTaskBrief.setUgcLiked(resourceState.ugcLiked);
            paintingTaskBrief.setUgcOwn(resourceState.ugcOwn);
            paintingTaskBrief.setBlind(resourceState.blind);
            paintingTaskBrief.setAnimUrl(resourceState.animUrl);
            paintingTaskBrief.setSubNew(resourceState.subNew);
            paintingTaskBrief.setDesignerName(resourceState.designerName);
            paintingTaskBrief.setBlock(resourceState.block);
            paintingTaskBrief.setDate(resourceState.date);
            paintingTaskBrief.setPreviewVideoUrl(resourceState.previewVideoUrl);
            paintingTaskBrief.setFinishVideoUrl(resourceState.finishVideoUrl);
            arrayList2.add(paintingTaskBrief);
        }
        return arrayList2;
    }

    /**
     * Copies the same fields as getUnlockedResourceBriefs but applies no TaskFilter check; it
     * returns null when findById finds no row.
     */
    public static PaintingTaskBrief getPaintingTaskBrief(String id) {
        PaintingTaskBrief paintingTaskBrief;
        Intrinsics.checkNotNullParameter(id, "id");
        ResourceState resourceState = DatabaseProvider.INSTANCE.getDatabase().resourceStateDao().findById(id);
        if (resourceState == null) {
            paintingTaskBrief = null;
        } else {
            paintingTaskBrief = new PaintingTaskBrief(resourceState.id, resourceState.title, null, null, resourceState.preview, resourceState.previewClean, null, null, null, resourceState.url, 0, null, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -564, 32767, null);
            paintingTaskBrief.setPreviewSquare(resourceState.previewSquare);
            paintingTaskBrief.setPreviewFinish(resourceState.previewFinish);
            paintingTaskBrief.setFinish(resourceState.finish);
            Long l2 = resourceState.collect;
            paintingTaskBrief.setCollect(l2 != null ? (int) l2.longValue() : 0);
            Long l3 = resourceState.collectTime;
            paintingTaskBrief.setCollectTime(l3 != null ? l3.longValue() : 0L);
            paintingTaskBrief.setSubScript(resourceState.subScript);
            paintingTaskBrief.setTaskType(resourceState.taskType);
            paintingTaskBrief.setPreviewAnimation(resourceState.previewAnimation);
            paintingTaskBrief.setShowGray(resourceState.showGray);
            paintingTaskBrief.setDiamondPrice(resourceState.diamondPrice);
            paintingTaskBrief.setMusic(resourceState.music);
            paintingTaskBrief.setCreatedAt(resourceState.createdAt);
            paintingTaskBrief.setLikes(resourceState.likes);
            paintingTaskBrief.setOwner(resourceState.owner);
            paintingTaskBrief.setUgcReported(resourceState.ugcReported);
            paintingTaskBrief.setUgcLiked(resourceState.ugcLiked);
            paintingTaskBrief.setUgcOwn(resourceState.ugcOwn);
            paintingTaskBrief.setBlind(resourceState.blind);
            paintingTaskBrief.setAnimUrl(resourceState.animUrl);
            paintingTaskBrief.setSubNew(resourceState.subNew);
            paintingTaskBrief.setDesignerName(resourceState.designerName);
            paintingTaskBrief.setBlock(resourceState.block);
            paintingTaskBrief.setDate(resourceState.date);
            paintingTaskBrief.setPreviewVideoUrl(resourceState.previewVideoUrl);
            paintingTaskBrief.setFinishVideoUrl(resourceState.finishVideoUrl);
        }
        return paintingTaskBrief;
    }

    /**
     * Returns before any result arrives. MultiEventCallback gets the refresh flag and runs on an
     * io thread, and ResultHandler (mode 0) passes its outcome to resultCallback2 on the main
     * thread.
     */
    public static void subscribeTasks(boolean refresh, ResultCallback2 resultCallback2) {
        MultiEventCallback callable = new MultiEventCallback(refresh, 4);
        Single source = new CallableSource(callable, 0).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ResultHandler handler = new ResultHandler(resultCallback2, 0);
        try {
            source.observeOn(scheduler).subscribe(handler);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.wrapError(e, "subscribeActual failed", e);
        }
    }

    /**
     * Same flow as subscribeTasks, but AllTasksFetcher supplies the work and ResultHandler runs in
     * mode 1.
     */
    public static void subscribeAllTasks(ResultCallback2 resultCallback2) {
        AllTasksFetcher callable = new AllTasksFetcher(21);
        Single source = new CallableSource(callable, 0).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ResultHandler handler = new ResultHandler(resultCallback2, 1);
        try {
            source.observeOn(scheduler).subscribe(handler);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.wrapError(e, "subscribeActual failed", e);
        }
    }

    /**
     * Stores the enum name as text, matching what getExecuteStatesByStatus-style lookups compare
     * against; the updated-row count is discarded.
     */
    public static void updateResourceStatus(String taskId, ResourceStatus resourceStatus) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(resourceStatus, "status");
        ResourceStateDao dao = DatabaseProvider.INSTANCE.getDatabase().resourceStateDao();
        String status = resourceStatus.name();
        Intrinsics.checkNotNullParameter(status, "status");
        StatusUpdate update = new StatusUpdate(status, taskId, 5);
        ((Number) DBUtil.performBlocking(dao.database, false, true, update)).intValue();
    }

    /**
     * Synchronized on the instance, so calls made through INSTANCE run one at a time with
     * updateSkuState; the static methods never take this lock.
     */
    public final synchronized List getPurchases() {
        PurchaseDao dao = DatabaseProvider.INSTANCE.getDatabase().purchaseDao();
        RoomQueryFunction query = new RoomQueryFunction(11);
        return (List) DBUtil.performBlocking(dao.database, true, true, query);
    }

    public static BadgeInfo getBadgeInfo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        BadgeInfoDao dao = DatabaseProvider.INSTANCE.getDatabase().badgeInfoDao();
        RoomQueryTask query = new RoomQueryTask(id, 0);
        // A read-only lookup by id; the block's result is cast to BadgeInfo.
        return (BadgeInfo) DBUtil.performBlocking(dao.database, true, true, query);
    }

    public static RoomLambdaTrackingLiveData observeBadgeInfo() {
        // Room's invalidation tracker re-runs RoomQueryFunction(1) whenever badge_info changes
        // while the LiveData has active observers; the false means the query runs outside a
        // transaction.
        return (RoomLambdaTrackingLiveData) DatabaseProvider.INSTANCE.getDatabase().badgeInfoDao().database.getInvalidationTracker().createLiveData(new String[]{"badge_info"}, false, new RoomQueryFunction(1));
    }

    public static RoomLambdaTrackingLiveData observeIabInfo() {
        // Same mechanism as observeBadgeInfo, re-querying when iab_info changes.
        return (RoomLambdaTrackingLiveData) DatabaseProvider.INSTANCE.getDatabase().purchaseDao().database.getInvalidationTracker().createLiveData(new String[]{"iab_info"}, false, new RoomQueryFunction(12));
    }

    public static RoomLambdaTrackingLiveData observeBadgeInfoById(String id) {
        BadgeInfoDao dao = DatabaseProvider.INSTANCE.getDatabase().badgeInfoDao();
        // Re-runs the id-keyed query on every badge_info change, even when another badge's row
        // changed, and emits the fresh result each time.
        return (RoomLambdaTrackingLiveData) dao.database.getInvalidationTracker().createLiveData(new String[]{"badge_info"}, false, new RoomQueryTask(id, 1));
    }

    public static androidx.lifecycle.LiveData observeTaskInfo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        TaskInfoDao dao = DatabaseProvider.INSTANCE.getDatabase().taskInfoDao();
        // The LiveData re-queries whenever task_info changes, so a delete made by deleteTaskAsync
        // is picked up through the tracker.
        return (RoomLambdaTrackingLiveData) dao.database.getInvalidationTracker().createLiveData(new String[]{"task_info"}, false, new RoomQueryTask(id, 11));
    }

    public static long insertExecuteState(String id, String executedSectionsInfo, ExecuteStatus executeStatus, int executedCount, int totalCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(executedSectionsInfo, "executedSectionsInfo");
        Intrinsics.checkNotNullParameter(executeStatus, "status");
        // The row's timestamp is the time of this call, and the status is stored as the enum name;
        // the trailing 0 is passed as given.
        ExecuteState executeState = new ExecuteState(id, executedSectionsInfo, executeStatus.name(), System.currentTimeMillis(), executedCount, totalCount, 0);
        ExecuteStateDao dao = DatabaseProvider.INSTANCE.getDatabase().executeStateDao();
        ExecuteStateInsert insert = new ExecuteStateInsert(dao, executeState, 0);
        // Returns the long produced by the blocking insert block.
        return ((Number) DBUtil.performBlocking(dao.database, false, true, insert)).longValue();
    }

    public static long insertResourceState(int i, PaintingTaskBrief item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String id = item.getId();
        String title = item.getTitle();
        String preview = item.getPreview();
        String previewClean = item.getPreviewClean();
        String previewSquare = item.getPreviewSquare();
        String previewFinish = item.getPreviewFinish();
        String finish = item.getFinish();
        String url = item.getUrl();
        long currentTimeMillis = System.currentTimeMillis();
        int subScript = item.getSubScript();
        int taskType = item.getTaskType();
        String previewAnimation = item.getPreviewAnimation();
        int showGray = item.getShowGray();
        int diamondPrice = item.getDiamondPrice();
        String music = item.getMusic();
        long createdAt = item.getCreatedAt();
        int likes = item.getLikes();
        Owner owner = item.getOwner();
        boolean ugcReported = item.getUgcReported();
        boolean ugcLiked = item.getUgcLiked();
        boolean ugcOwn = item.getUgcOwn();
        int blind = item.getBlind();
        String animUrl = item.getAnimUrl();
        int subNew = item.getSubNew();
        String designerName = item.getDesignerName();
        int block = item.getBlock();
        String date = item.getDate();
        String previewVideoUrl = item.getPreviewVideoUrl();
        String finishVideoUrl = item.getFinishVideoUrl();
        // The status slot gets the literal "None" and the two Long slots get 1 and the current
        // time, where insertResourceStateWithStatus passes the enum name and nulls.
        ResourceState resourceState = new ResourceState(id, title, preview, previewClean, previewSquare, previewFinish, finish,
                url, "None", "", Long.valueOf(1L), Long.valueOf(currentTimeMillis), subScript, subNew, taskType,
                previewAnimation, showGray, diamondPrice, music, false, createdAt, likes, owner, ugcReported, ugcLiked, ugcOwn,
                blind, animUrl, designerName, block, date, previewVideoUrl, finishVideoUrl);
        ResourceStateDao dao = DatabaseProvider.INSTANCE.getDatabase().resourceStateDao();
        // Saved through dao.save directly rather than through a performBlocking block.
        return dao.save(resourceState);
    }

    public static long insertResourceStateWithStatus(PaintingTaskBrief taskBrief, ResourceStatus resourceStatus) {
        Intrinsics.checkNotNullParameter(taskBrief, "taskBrief");
        Intrinsics.checkNotNullParameter(resourceStatus, "status");
        String id = taskBrief.getId();
        String title = taskBrief.getTitle();
        String preview = taskBrief.getPreview();
        String previewClean = taskBrief.getPreviewClean();
        String previewSquare = taskBrief.getPreviewSquare();
        String previewFinish = taskBrief.getPreviewFinish();
        String finish = taskBrief.getFinish();
        String url = taskBrief.getUrl();
        String status = resourceStatus.name();
        int subScript = taskBrief.getSubScript();
        int taskType = taskBrief.getTaskType();
        String previewAnimation = taskBrief.getPreviewAnimation();
        int showGray = taskBrief.getShowGray();
        int diamondPrice = taskBrief.getDiamondPrice();
        String music = taskBrief.getMusic();
        long createdAt = taskBrief.getCreatedAt();
        int likes = taskBrief.getLikes();
        Owner owner = taskBrief.getOwner();
        boolean ugcReported = taskBrief.getUgcReported();
        boolean ugcLiked = taskBrief.getUgcLiked();
        boolean ugcOwn = taskBrief.getUgcOwn();
        int blind = taskBrief.getBlind();
        String animUrl = taskBrief.getAnimUrl();
        int subNew = taskBrief.getSubNew();
        String designerName = taskBrief.getDesignerName();
        int block = taskBrief.getBlock();
        String date = taskBrief.getDate();
        String previewVideoUrl = taskBrief.getPreviewVideoUrl();
        String finishVideoUrl = taskBrief.getFinishVideoUrl();
        ResourceState resourceState = new ResourceState(id, title, preview, previewClean, previewSquare, previewFinish, finish,
                url, status, null, null, null, subScript, subNew, taskType, previewAnimation, showGray, diamondPrice, music,
                false, createdAt, likes, owner, ugcReported, ugcLiked, ugcOwn, blind, animUrl, designerName, block, date,
                previewVideoUrl, finishVideoUrl);
        ResourceStateDao dao = DatabaseProvider.INSTANCE.getDatabase().resourceStateDao();
        ResourceStateUpdater upsert = new ResourceStateUpdater(dao, resourceState, 1);
        // Goes through ResourceStateUpdater in a blocking write transaction and returns the long
        // that block yields.
        return ((Number) DBUtil.performBlocking(dao.database, false, true, upsert)).longValue();
    }

    /**
     * Intrinsics.areEqual compares values safely when either is null, so observers are only
     * notified on a real change: setting FALSE onto FALSE does nothing. LiveData.setValue has to
     * run on the main thread, so callers must be on it.
     */
    public static final void setIfChanged(MutableLiveData liveData, Object value) {
        if (!Intrinsics.areEqual(liveData.getValue(), value)) {
            liveData.setValue(value);
        }
    }

    public final synchronized void updateSkuState(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        PurchaseDao dao = DatabaseProvider.INSTANCE.getDatabase().purchaseDao();
        // A blocking write keyed by sku, serialized with getPurchases through the instance lock;
        // its int result is discarded.
        RoomQueryTask query = new RoomQueryTask(sku, 7);
        ((Number) DBUtil.performBlocking(dao.database, false, true, query)).intValue();
    }

    public static int countExecuteStates(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ExecuteStateDao dao = DatabaseProvider.INSTANCE.getDatabase().executeStateDao();
        RoomQueryTask query = new RoomQueryTask(id, 6);
        // Runs with read-only set to false, inside a transaction, and returns the block's result
        // as an int.
        return ((Number) DBUtil.performBlocking(dao.database, false, true, query)).intValue();
    }

    public static int countResourceStates(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ResourceStateDao dao = DatabaseProvider.INSTANCE.getDatabase().resourceStateDao();
        RoomQueryTask query = new RoomQueryTask(id, 9);
        // Builds the same RoomQueryTask(id, 9) that deleteResourceState uses, and returns the
        // block's Number as an int.
        return ((Number) DBUtil.performBlocking(dao.database, false, true, query)).intValue();
    }
}
