/*
 * Coroutine body that records a finished task and uploads the records under key. invokeSuspend
 * looks for a record with the same taskId. Only when none is found does it append a new
 * TaskFinishRecord and launch UploadRecordsTask on a fresh IO scope, returning without waiting for
 * the upload. invoke copies the lambda via create and runs it at once with Unit.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SaveTaskFinishRecord extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String key;

    public final String taskId;

    public final String taskName;

    public SaveTaskFinishRecord(Continuation completion, String taskId, String taskName, String key) {
        super(2, completion);
        this.taskId = taskId;
        this.taskName = taskName;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveTaskFinishRecord(completion, taskId, taskName, key);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveTaskFinishRecord task = (SaveTaskFinishRecord) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);

        List records = new ArrayList();
        Iterator iterator = records.iterator();
        Object found;

        TaskFinishRecord finishRecord;
        do {
            // The do-while stops on the first taskId match, and Intrinsics.areEqual also matches
            // two null ids; running out of elements sets found to null, which signals no match
            // below.
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
            finishRecord = (TaskFinishRecord) found;
        } while (!Intrinsics.areEqual(finishRecord.getTaskId(), taskId));

        if (found == null) {

            String name = taskName;
            String id = taskId;
            TaskFinishRecord record = new TaskFinishRecord(id, name, 0L, 4, null);
            records.add(record);
            // Throws NullPointerException for a null key before any upload is launched.
            Intrinsics.checkNotNullParameter(key, "key");
            // A new scope is made per call, so the upload runs on IO independently of any caller's
            // lifecycle.
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadRecordsTask(key, records, null));
        }

        return Unit.INSTANCE;
    }
}
