/*
 * Coroutine body that builds a CategoryInfo from a task id, a list key and two flags, then runs
 * TaskRecordDaoCall in mode 0 on the DAO taken from PaintingDatabaseHolder. It returns the long
 * produced by that call, boxed as a Long. invoke builds a fresh copy through create for every call
 * and runs that copy's invokeSuspend with Unit. The captured values are reused each time, but no
 * other state carries over from one run to the next.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class InsertPaintingTaskRecord extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isAutoPainting;
    public final boolean $isShared;
    public final String $listKey;
    public final String $taskId;

    public InsertPaintingTaskRecord(String taskId, String listKey, boolean isAutoPainting, boolean isShared, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$taskId = taskId;
        this.$listKey = listKey;
        this.$isAutoPainting = isAutoPainting;
        this.$isShared = isShared;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InsertPaintingTaskRecord(this.$taskId, this.$listKey, this.$isAutoPainting, this.$isShared, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InsertPaintingTaskRecord) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any row is built or
        // database work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        String taskId = this.$taskId;
        // A null task id or list key throws here, reported under the names "id" and "taskListKey",
        // before the database is touched.
        Intrinsics.checkNotNullParameter(taskId, "id");
        String listKey = this.$listKey;
        Intrinsics.checkNotNullParameter(listKey, "taskListKey");
        // The first field is always -1, and each boolean becomes 1 or 0. For example,
        // auto-painting true and shared false give 1 and 0.
        CategoryInfo categoryInfo = new CategoryInfo(-1, this.$isAutoPainting ? 1 : 0, this.$isShared ? 1 : 0, taskId, listKey);
        CacheDatabase taskRecordDao = PaintingDatabaseHolder.lock.getDatabase().cacheDatabase();
        taskRecordDao.getClass();
        TaskRecordDaoCall insertCall = new TaskRecordDaoCall(taskRecordDao, categoryInfo, 0);
        // Blocks the calling thread until the call completes, passing false and true as the flags
        // to performBlocking. The Number it returns is read as a long.
        long insertedId = ((Number) DBUtil.performBlocking(taskRecordDao.database, false, true, insertCall)).longValue();
        return new Long(insertedId);
    }
}
