/*
 * Supplies a paged list of paintings drawn from the daily badge endpoint. loadInitial asks for
 * page 1 and loadAfter for the page in its key. Both block on a Retrofit execute call, keep only
 * badges whose minimum open timestamp has passed on the server clock, flatten their paintings into
 * one list, sort it and hand it to the paging callback. A failed response, a null body, null data
 * or a thrown exception delivers an empty page instead of an error. Pages are only appended:
 * loadBefore does nothing.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.DailyBadgeInfo;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class DailyBadgeDataSource extends PageKeyedDataSource {
    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        EmptyList emptyList = EmptyList.INSTANCE;

        final int limit = params.requestedLoadSize;
        DebugFlag.debug("Fn", "loadInitial -> size: " + limit);

        try {
            // Always fetches page 1 with the requested size; the call blocks until a response
            // arrives or an exception is thrown.
            Response response = ApiClients.instance.getCommonApi().getDailyBadgeList(1, limit, 2).execute();
            if (!response.isSuccessful()) {
                DebugFlag.warn("Fn", "DailyBadgeDataSource.onFailure " + response.message());
                // Even on failure onResult gets an empty list, previous key null and next key 2,
                // so paging can still ask loadAfter for page 2.
                callback.onResult(emptyList, null, 2);
            } else {
                ResultData data = (ResultData) response.body();
                if (data == null) {
                    DebugFlag.debug("Fn", "Null request response");
                    callback.onResult(emptyList, null, 2);
                    return;
                }

                DailyBadgeList badgeList = (DailyBadgeList) data.data;
                DebugFlag.debug("Fn", "DailyBadgeDataSource.data: " + badgeList);
                if (badgeList == null) {
                    callback.onResult(emptyList, null, 2);
                    return;
                }

                ArrayList paintDbDataList = new ArrayList<>();
                List<DailyBadgeInfo> dailyBadgeList = badgeList.getDailyBadgeList();
                List<DailyBadgeInfo> availableBadgeList = new ArrayList<>();
                for (DailyBadgeInfo dailyBadge : dailyBadgeList) {
                    // A badge is kept once its minimum open time is at or before server time, e.g.
                    // a badge opening at 1000 ms is kept when server time reads 1000 or later and
                    // dropped at 999.
                    if (dailyBadge.getMinOpenTimeStamp() <= Analytics.getServerTimeMillis()) {
                        availableBadgeList.add(dailyBadge);
                    }
                }

                for (DailyBadgeInfo badge : availableBadgeList) {
                    paintDbDataList.addAll(badge.getAllPaintList());
                }

                // Sorting is skipped for zero or one entry; the first page sorts with comparator
                // variant 4 while loadAfter uses variant 3.
                if (paintDbDataList.size() > 1) {
                    CollectionsKt.sortWith(paintDbDataList, new SortComparator2(4));
                }

                // Previous key null means no page comes before the first; next key 2 points
                // loadAfter at the second page.
                callback.onResult(paintDbDataList, null, 2);
            }
        } catch (Exception e) {
            DebugFlag.warn("Fn", "DailyBadgeDataSource.onFailure " + e);
            callback.onResult(emptyList, null, 2);
        }
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
    }

    @Override
    public final void loadAfter(final PageKeyedDataSource.LoadParams params, final PageKeyedDataSource.LoadCallback callback) {
        EmptyList emptyList = EmptyList.INSTANCE;

        // The key is the page number handed on by the load before, so it starts at 2 after
        // loadInitial.
        final Integer key = (Integer) params.key;
        final int limit = params.requestedLoadSize;
        DebugFlag.verbose("Fn", "loadAfter -> key: " + key + ", size: " + limit);

        try {
            CommonApi api = ApiClients.instance.getCommonApi();
            Intrinsics.checkNotNull(key);
            Response response = api.getDailyBadgeList(key, limit, 2).execute();
            if (!response.isSuccessful()) {
                DebugFlag.warn("Fn", "DailyBadgeDataSource.onFailure " + response.message());
                // On every failure the next key still moves up by one, e.g. a failed page 3 yields
                // next key 4, so the failed page is not asked for again.
                callback.onResult(emptyList, key + 1);
            } else {
                ResultData data = (ResultData) response.body();
                if (data == null) {
                    DebugFlag.debug("Fn", "Null request response");
                    callback.onResult(emptyList, key + 1);
                    return;
                }

                DailyBadgeList badgeList = (DailyBadgeList) data.data;
                DebugFlag.debug("Fn", "DailyBadgeDataSource.data: " + badgeList);
                if (badgeList == null) {
                    callback.onResult(emptyList, key + 1);
                    return;
                }

                ArrayList paintDbDataList = new ArrayList<>();
                List<DailyBadgeInfo> dailyBadgeList = badgeList.getDailyBadgeList();
                List<DailyBadgeInfo> availableBadgeList = new ArrayList<>();
                for (DailyBadgeInfo dailyBadge : dailyBadgeList) {
                    if (dailyBadge.getMinOpenTimeStamp() <= Analytics.getServerTimeMillis()) {
                        availableBadgeList.add(dailyBadge);
                    }
                }

                for (DailyBadgeInfo badge : availableBadgeList) {
                    paintDbDataList.addAll(badge.getAllPaintList());
                }

                if (paintDbDataList.size() > 1) {
                    CollectionsKt.sortWith(paintDbDataList, new SortComparator2(3));
                }

                // The next key is always key + 1, whatever number of items came back.
                callback.onResult(paintDbDataList, key + 1);
            }
        } catch (Exception e) {
            callback.onResult(emptyList, key + 1);
        }
    }
}
