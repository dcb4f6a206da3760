/*
 * The coroutine body queries the download DAO on the Room database for the current user's entries
 * since a cutoff date. It parses each entry's task list JSON with Gson, appends the tasks to the
 * view model's recentTaskList, and returns the raw query result. create builds a fresh copy for
 * each call, and invoke runs it at once because the body never suspends.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.DiscoverPictureInfo;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Reads the discover pictures cached during the last 30 days and adds their tasks to the view model.
public final class DiscoverCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskListViewModel owner;

    public DiscoverCacheLoader(PaintingTaskListViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DiscoverCacheLoader(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DiscoverCacheLoader) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PaintingDataBase db = PaintingDatabaseHolder.lock.getDatabase();
        DownloadDao dao = db.downloadDao();
        // A signed-out user, with a null id, is queried with an empty string instead of null.
        String userId = AuthManager.getUserId();
        // The 1000L literal keeps the arithmetic in long. Thirty days is 2,592,000,000 ms, which
        // would overflow an int.
        String since = Analytics.formatDayOrToday(2, System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 30);
        DownloadDaoQuery query = new DownloadDaoQuery(userId == null ? "" : userId, since, 1);
        // The query result is cast to a List without checks. A null result skips parsing and is
        // returned as null.
        List cachedPictures = (List) DBUtil.performBlocking(dao.database, true, false, query);
        if (cachedPictures != null) {
            Gson gson = new Gson();
            TypeToken pictureListTypeToken = new TypeToken<List<com.norsalix.art.model.PaintingTaskBrief>>() {};
            Type type = pictureListTypeToken.getType();
            for (DiscoverPictureInfo picture : (List<DiscoverPictureInfo>) cachedPictures) {
                // Entries whose JSON parses to null are skipped. Tasks are appended in query order
                // with no deduplication.
                List tasks = (List) gson.fromJson(picture.taskListJson, type);
                if (tasks != null) {
                    owner.recentTaskList.addAll((Collection) tasks);
                }
            }
        }
        return cachedPictures;
    }
}
