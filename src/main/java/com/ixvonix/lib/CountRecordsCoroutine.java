/*
 * Runs one Room operation inside a coroutine body: the operation is built from the key with
 * RoomQueryTask kind 2, run on the task DAO's database, and blocks until it finishes.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CountRecordsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public CountRecordsCoroutine(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies only the key into a new instance bound to the given continuation, and the
        // scope argument is not kept.
        return new CountRecordsCoroutine(this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CountRecordsCoroutine coroutine = (CountRecordsCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so invoke can run it directly and return Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String key = this.key;
        TaskDao dao = DatabaseProvider.INSTANCE.getDatabase().taskDao();
        RoomQueryTask block = new RoomQueryTask(key, 2);
        // runs the query as a write inside a transaction; the returned row count is not used
        ((Number) DBUtil.performBlocking(dao.database, false, true, block)).intValue();
        return Unit.INSTANCE;
    }
}
