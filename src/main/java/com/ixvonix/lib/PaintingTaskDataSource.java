/*
 * Loads pages of painting task briefs from the server for a paged list and splices in the user's
 * own locally stored briefs where they fit. A feedType of 1 uses the popular list and orders by
 * likes; any other value uses the task list and orders by creation time. loadAfter fetches one
 * page and records its key in pagingState, and loadInitial refetches pages 1 up to that key, so a
 * refresh rebuilds as far as the user had scrolled. On failure both methods still deliver an empty
 * page with the next key.
 */
package com.ixvonix.lib;

import android.util.Log;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

public final class PaintingTaskDataSource extends PageKeyedDataSource<Integer, PaintingTaskBrief> {

    public final int feedType;

    /**
     * Passed in by the caller; holds the last key loadAfter requested, and this sets how many
     * pages loadInitial fetches again.
     */
    public final MutableFlag pagingState;

    /**
     * Window cursor for the creation-time feed: the creation time of the last fetched item on the
     * previous page, where 0 means unset and makes the next page compute the window top from
     * scratch.
     */
    public long lastCreatedAt;

    /**
     * Matching cursor for the likes feed; it is also reset to 0 by loadInitial or by an empty
     * page.
     */
    public int lastLikes;

    /**
     * Ids delivered since the last loadInitial; they stop a local brief from being appended twice
     * when it falls inside the inclusive windows of two pages.
     */
    public final ArrayList seenIds;

    public PaintingTaskDataSource(int feedType, MutableFlag mutableFlag) {
        super();
        this.feedType = feedType;
        this.pagingState = mutableFlag;
        this.seenIds = new ArrayList();
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, PaintingTaskBrief> callback) {
        List list = EmptyList.INSTANCE;
        Integer num = params.key;
        // This runs before the try, so a null key throws to the paging library instead of taking
        // the empty-page fallback.
        Intrinsics.checkNotNull(num);
        int key = num;
        // The key is stored before the request, so even a failed page raises how deep a later
        // loadInitial reloads.
        pagingState.value = key;
        DebugFlag.logInfo("fw0", "loadAfter -> key: " + num + ", size: " + params.requestedLoadSize);
        try {
            Call<ResultData<PaintingTaskBriefList>> ugcTaskList;
            if (feedType == 1) {
                ugcTaskList = ApiClients.instance.getCommonApi().getPopularUgcList(key, params.requestedLoadSize);
            } else {
                ugcTaskList = ApiClients.instance.getCommonApi().getUgcTaskList(key, params.requestedLoadSize);
            }
            // Synchronous request that blocks the calling thread.
            Response<ResultData<PaintingTaskBriefList>> response = ugcTaskList.execute();
            if (!response.isSuccessful()) {
                DebugFlag.logError("fw0", "UgcPageKeyedDataSource.onFailure " + response.message());
                // Each failure inside the try returns an empty list but still hands back num + 1
                // as the next key.
                callback.onResult(list, num + 1);
                return;
            }
            ResultData<PaintingTaskBriefList> body = response.body();
            if (body == null) {
                DebugFlag.logDebug("fw0", "Null request response");
                callback.onResult(list, num + 1);
                return;
            }
            PaintingTaskBriefList paintingTaskBriefList = body.data;
            DebugFlag.logDebug("fw0", "UgcPageKeyedDataSource.data: " + paintingTaskBriefList);
            if (paintingTaskBriefList == null) {
                callback.onResult(list, num + 1);
                return;
            }
            List result;
            // Processing reads and moves the window cursors and seenIds, so pages have to be
            // processed in order for the windows to line up.
            if (feedType == 1) {
                result = processByLikes(paintingTaskBriefList.getFullList());
            } else {
                result = processByCreatedAt(paintingTaskBriefList.getFullList());
            }
            callback.onResult(result, num + 1);
        } catch (Exception ignored) {
            callback.onResult(list, num + 1);
        }
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, PaintingTaskBrief> callback) {

    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, PaintingTaskBrief> callback) {
        List list = EmptyList.INSTANCE;
        // Clears all state carried between pages, so the windows and duplicate checks start again
        // from the first page.
        lastCreatedAt = 0L;
        lastLikes = 0;
        seenIds.clear();
        int size = params.requestedLoadSize;
        String sizeMessage = "loadInitial -> size: " + size;
        if ((Boolean) DebugFlag.enabled.invoke()) {
            Log.d("fw0", sizeMessage);
        }
        try {
            ArrayList resultList = new ArrayList();
            // Reloads pages 1 through the last recorded key; for example, a value of 3 fetches
            // pages 1, 2 and 3 and then offers 4 as the next key, while a value below 1 fetches
            // nothing.
            int lastKey = pagingState.value;
            int firstKey = 1;
            if (firstKey <= lastKey) {
                while (true) {
                    DebugFlag.logDebug("fw0", "loadInitial -> key: " + (firstKey));
                    Call<ResultData<PaintingTaskBriefList>> ugcTaskList;
                    if (feedType == 1) {
                        ugcTaskList = ApiClients.instance.getCommonApi().getPopularUgcList(firstKey, size);
                    } else {
                        ugcTaskList = ApiClients.instance.getCommonApi().getUgcTaskList(firstKey, size);
                    }
                    Response<ResultData<PaintingTaskBriefList>> response;
                    try {
                        response = ugcTaskList.execute();
                    } catch (IOException e) {
                        // An IO failure on one page is logged and the loop moves on, keeping the
                        // pages already gathered.
                        DebugFlag.logError("fw0", "PaintingTaskPageKeyedDataSource.onFailure page " + (firstKey) + " " + e.getMessage());
                        if (firstKey == lastKey) {
                            break;
                        }
                        ++firstKey;
                        continue;
                    }
                    if (response.isSuccessful()) {
                        ResultData<PaintingTaskBriefList> body = response.body();
                        if (body == null) {
                            DebugFlag.logDebug("fw0", "Null request response, page " + firstKey);
                        } else {
                            PaintingTaskBriefList paintingTaskBriefList = body.data;
                            DebugFlag.logDebug("fw0", "PaintingTaskPageKeyedDataSource.data: " + paintingTaskBriefList);
                            if (paintingTaskBriefList != null) {
                                resultList.addAll(paintingTaskBriefList.getFullList());
                            }
                        }
                    } else {
                        DebugFlag.logError("fw0", "PaintingTaskPageKeyedDataSource.onFailure page " + (firstKey) + " " + response.message());
                    }
                    // A page with a failed response or a null body adds nothing, and the loop
                    // still ends at the recorded key.
                    if (firstKey == lastKey) {
                        break;
                    }
                    ++firstKey;
                }

            }
            // Empty when every page failed or returned no data; the next key is still value + 1.
            if (resultList.isEmpty()) {
                String failedMessage = "loadInitial -> failed: " + pagingState.value;
                if ((Boolean) DebugFlag.enabled.invoke()) {
                    Log.d("fw0", failedMessage);
                }
                callback.onResult(list, null, pagingState.value + 1);
                return;
            }
            List result;
            if (feedType == 1) {
                // All gathered pages go through the processor together as one page, so the window
                // runs from the first gathered item to the last.
                result = processByLikes(resultList);
            } else {
                result = processByCreatedAt(resultList);
            }
            String successMessage = "loadInitial -> success: " + result.size();
            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.d("fw0", successMessage);
            }
            callback.onResult(result, null, pagingState.value + 1);
        } catch (Exception ignored) {
            callback.onResult(list, null, pagingState.value + 1);
        }
    }

    /**
     * Drops fetched briefs whose local copy is reported, appends the user's own unreported local
     * briefs whose creation time falls in this page's window, and merges the like state.
     */
    public List processByCreatedAt(List list) throws IOException {
        PaintingTaskRepository paintingTaskRepository = PaintingTaskRepository.INSTANCE;
        ArrayList unlockedResourceBriefs = PaintingTaskRepository.getUnlockedResourceBriefs();
        ArrayList resultList = excludeReported(list, unlockedResourceBriefs);
        Iterator it = resultList.iterator();
        while (it.hasNext()) {
            seenIds.add(((PaintingTaskBrief) it.next()).getId());
        }
        ArrayList collection = new ArrayList();
        Iterator it2 = unlockedResourceBriefs.iterator();
        while (it2.hasNext()) {
            Object obj = it2.next();
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
            if (paintingTaskBrief.getUgcOwn() && !paintingTaskBrief.getUgcReported()) {
                collection.add(obj);
            }
        }
        // Comparator 18 decides which own item counts as first when the window top is first
        // computed.
        List sortedList = CollectionsKt.sortedWith(collection, new SortComparator2(18));
        // On the first page after a reset, the window top is the larger creation time of the first
        // own item and the first fetched item; later pages start where the previous page ended.
        if (lastCreatedAt == 0) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) CollectionsKt.getOrNull(sortedList, 0);
            long createdAt = paintingTaskBrief == null ? 0L : paintingTaskBrief.getCreatedAt();
            PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) CollectionsKt.getOrNull(resultList, 0);
            lastCreatedAt = Math.max(createdAt, paintingTaskBrief2 == null ? 0L : paintingTaskBrief2.getCreatedAt());
        }
        long upperBound = lastCreatedAt;
        // The last item on the page sets the window bottom and becomes the next page's top. For
        // example, with a top of 950, a page ending at 500 takes own items 950 and 700, and a next
        // page ending at 200 takes 300. An empty page gives a bottom of 0, which takes every
        // remaining older own item.
        PaintingTaskBrief paintingTaskBrief3 = (PaintingTaskBrief) CollectionsKt.getOrNull(resultList, resultList.size() - 1);
        if (paintingTaskBrief3 == null) {
            lastCreatedAt = 0L;
        } else {
            lastCreatedAt = paintingTaskBrief3.getCreatedAt();
        }
        long lowerBound = lastCreatedAt;
        Iterable iterable = sortedList;
        ArrayList recalibratedList = new ArrayList();
        for (Object item : iterable) {
            long createdAt2 = ((PaintingTaskBrief) item).getCreatedAt();
            // Both ends are inclusive, so an item on a boundary qualifies for two pages; the
            // seenIds check keeps it from appearing twice.
            if (lowerBound <= createdAt2 && createdAt2 <= upperBound) {
                recalibratedList.add(item);
            }
        }
        Iterator it4 = recalibratedList.iterator();
        while (it4.hasNext()) {
            PaintingTaskBrief exist = (PaintingTaskBrief) it4.next();
            if (seenIds.indexOf(exist.getId()) == -1) {
                resultList.add(exist);
                seenIds.add(exist.getId());
            }
        }
        mergeUserState(list, resultList, unlockedResourceBriefs);
        // Comparator 19 sets the final order, so appended own items end up among the fetched ones
        // rather than at the end.
        return CollectionsKt.sortedWith(resultList, new SortComparator2(19));
    }

    /**
     * Works like processByCreatedAt but with like counts, comparators 20 and 21 and the lastLikes
     * cursor; for example, a page whose last item has 12 likes makes 12 the next page's top.
     */
    public List processByLikes(List list) throws IOException {
        ArrayList unlockedResourceBriefs = PaintingTaskRepository.getUnlockedResourceBriefs();
        ArrayList resultList = excludeReported(list, unlockedResourceBriefs);
        Iterator it = resultList.iterator();
        while (it.hasNext()) {
            seenIds.add(((PaintingTaskBrief) it.next()).getId());
        }
        ArrayList collection = new ArrayList();
        Iterator it2 = unlockedResourceBriefs.iterator();
        while (it2.hasNext()) {
            Object obj = it2.next();
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
            if (paintingTaskBrief.getUgcOwn() && !paintingTaskBrief.getUgcReported()) {
                collection.add(obj);
            }
        }
        List sortedList = CollectionsKt.sortedWith(collection, new SortComparator2(20));
        if (lastLikes == 0) {
            PaintingTaskBrief briefObj = (PaintingTaskBrief) CollectionsKt.getOrNull(sortedList, 0);
            int likes = briefObj == null ? 0 : briefObj.getLikes();
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) CollectionsKt.getOrNull(resultList, 0);
            lastLikes = Math.max(likes, paintingTaskBrief == null ? 0 : paintingTaskBrief.getLikes());
        }
        int upperBound = lastLikes;
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) CollectionsKt.getOrNull(resultList, resultList.size() - 1);
        lastLikes = paintingTaskBrief == null ? 0 : paintingTaskBrief.getLikes();
        int lowerBound = lastLikes;
        Iterable iterable = sortedList;
        ArrayList recalibratedList = new ArrayList();
        for (Object item : iterable) {
            int likes2 = ((PaintingTaskBrief) item).getLikes();
            if (lowerBound <= likes2 && likes2 <= upperBound) {
                recalibratedList.add(item);
            }
        }
        Iterator it4 = recalibratedList.iterator();
        while (it4.hasNext()) {
            PaintingTaskBrief exist = (PaintingTaskBrief) it4.next();
            if (seenIds.indexOf(exist.getId()) == -1) {
                resultList.add(exist);
                seenIds.add(exist.getId());
            }
        }
        mergeUserState(list, resultList, unlockedResourceBriefs);
        return CollectionsKt.sortedWith(resultList, new SortComparator2(21));
    }

    /**
     * Keeps each fetched brief unless the first local brief with the same id is reported, and
     * keeps briefs that have no local copy. It then removes duplicates by equals, keeping the
     * first occurrences in order, and returns a new mutable list that callers append to.
     */
    public static ArrayList excludeReported(List list, ArrayList arrayList) {
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList();
        for (Object obj : iterable) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
            PaintingTaskBrief match = null;
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) next;
                if (Intrinsics.areEqual(paintingTaskBrief.getId(), paintingTaskBrief2.getId())) {
                    match = paintingTaskBrief2;
                    break;
                }
            }
            if (match == null || !match.getUgcReported()) {
                result.add(obj);
            }
        }
        return new ArrayList(CollectionsKt.distinct(result));
    }

    /**
     * Changes the passed objects in place; the items of list are the same objects that
     * excludeReported kept in result, so the copied flags show there too, and a second request
     * then overwrites like counts on every item in result.
     */
    public static void mergeUserState(List list, ArrayList result, ArrayList arrayList) throws IOException {
        // Copy the locally stored collect and like state onto the fetched items.
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
            PaintingTaskBrief saved = null;
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) next;
                if (Intrinsics.areEqual(paintingTaskBrief.getId(), paintingTaskBrief2.getId())) {
                    saved = paintingTaskBrief2;
                    break;
                }
            }
            if (saved != null) {
                paintingTaskBrief.setCollect(saved.isCollect());
                paintingTaskBrief.setUgcLiked(saved.getUgcLiked());
            }
        }
        // A network failure throws IOException up to the load methods, while an unsuccessful
        // response leaves every like count unchanged.
        Response<ResultData<PaintingTaskBriefList>> execution = ApiClients.instance.getCommonApi().getUgcLikeList().execute();
        ArrayList fullList = new ArrayList();
        if (execution.isSuccessful()) {
            ResultData resultData = execution.body();
            if (resultData != null) {
                PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resultData.data;
                if (paintingTaskBriefList != null) {
                    List list2 = paintingTaskBriefList.getFullList();

                    if (list2 != null) {
                        fullList.addAll(list2);
                    }
                }
            }
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) iterator.next();
                PaintingTaskBrief latest = null;
                Iterator it3 = fullList.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    PaintingTaskBrief paintingTaskBrief3 = (PaintingTaskBrief) next2;
                    if (Intrinsics.areEqual(paintingTaskBrief2.getId(), paintingTaskBrief3.getId())) {
                        latest = paintingTaskBrief3;
                        break;
                    }
                }
                // Only ids found in the server like list have their count overwritten; all other
                // items keep the count from the page.
                Integer likes = latest != null ? latest.getLikes() : null;
                if (likes != null) {
                    paintingTaskBrief2.setLikes(likes);
                }
            }
        }
    }
}
