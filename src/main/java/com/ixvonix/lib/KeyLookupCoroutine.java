/*
 * Runs a single Room query for one key as a two-argument suspend lambda. create copies the key
 * into a new instance, and invoke creates one and runs it at once with Unit.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class KeyLookupCoroutine extends SuspendLambda implements SuspendFunction2
{
    public final String key;

    public KeyLookupCoroutine (String string , Continuation continuation2)
    {
        super (2, continuation2);
        key = string;
    }

    @Override
    public final Continuation create (Object obj, Continuation continuation2)
    {
        return new KeyLookupCoroutine (key, continuation2);
    }

    @Override
    public final Object invoke (Object obj, Object obj1)
    {
        // invoke ignores the return value of invokeSuspend and always reports Unit.
        KeyLookupCoroutine coroutine = (KeyLookupCoroutine) create ((CoroutineScope) obj, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend (unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend (Object result)
    {
        // A failed result passed in on resume is rethrown here before any database work starts.
        ResultKt.throwOnFailure (result);
        String key = this.key;
        RecordDao dao = DatabaseProvider.INSTANCE.getDatabase ().recordDao ();
        // Per Room's DBUtil.performBlocking signature, the query runs as not read-only and inside
        // a transaction, blocking the calling thread. The integer it returns is read, but the
        // coroutine returns Unit either way.
        RoomQueryTask query = new RoomQueryTask(key, 3);
        ((Number) DBUtil.performBlocking(dao.database, false, true, query)).intValue ();
        return Unit.INSTANCE;
    }
}
