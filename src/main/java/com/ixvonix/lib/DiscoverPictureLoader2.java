/*
 * Coroutine body that loads discover picture rows from the download DAO and appends every task
 * they carry to the view model's popular task list. create builds a fresh instance bound to the
 * same view model, and invoke runs it with Unit. invokeSuspend then does the blocking query and
 * the JSON parsing before it returns the row list.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.norsalix.art.database.entity.DiscoverPictureInfo;

import java.lang.reflect.Type;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DiscoverPictureLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskListViewModel viewModel;

    public DiscoverPictureLoader2(PaintingTaskListViewModel paintingTaskListViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = paintingTaskListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DiscoverPictureLoader2(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DiscoverPictureLoader2) create((CoroutineContext) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        DownloadDao dao = PaintingDatabaseHolder.lock.getDatabase().downloadDao();
        String userId = AuthManager.getUserId();
        // A user with no id queries with an empty string rather than null.
        String str = "";
        if (userId != null) {
            str = userId;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The date string handed to DiscoverQuery is formatted from a moment 1728000000 ms, that
        // is 20 days, before now.
        String s = Analytics.formatDayOrToday(2, currentTimeMillis - 1728000000L);
        List<DiscoverPictureInfo> list = (List) DBUtil.performBlocking(dao.database, true, false, new DiscoverQuery(str, s, 3));
        if (list != null) {
            Gson gson = new Gson();
            Type type = new DiscoverTaskListType().getType();
            for (DiscoverPictureInfo discoverPictureInfo : list) {
                // Each row's taskListJson holds a JSON list. A null parse is skipped, and malformed JSON
                // throws from Gson.
                List list2 = (List) gson.fromJson(discoverPictureInfo.taskListJson, type);
                if (list2 != null) {
                    // Appends to whatever the list already holds, in row order.
                    this.viewModel.popularTaskList.addAll(list2);
                }
            }
        } else {
            list = null;
        }
        // The caller gets the raw rows, or null when the query itself yielded null.
        return list;
    }
}
