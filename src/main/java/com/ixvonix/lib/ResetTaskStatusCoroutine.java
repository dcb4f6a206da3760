/*
 * Two-argument suspend lambda that resets one painting task. It runs a blocking Room query built
 * from taskId against the task info DAO's database. Then, if a brief was captured, it records that
 * brief's resource state as ResourceStatus.None. The body has no suspension point and completes in
 * a single invokeSuspend call.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ResetTaskStatusCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PaintingTaskBrief brief;
    public final String taskId;

    public ResetTaskStatusCoroutine(String taskId, PaintingTaskBrief brief, Continuation continuation) {
        super(2, continuation);
        this.taskId = taskId;
        this.brief = brief;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that carries the same taskId and brief and is bound to
        // the new continuation.
        return new ResetTaskStatusCoroutine(this.taskId, this.brief, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and ignored; execution starts at once through
        // invokeSuspend with Unit.
        return ((ResetTaskStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in by the resume value before any database work.
        ResultKt.throwOnFailure(obj);
        TaskInfoDao dao = PaintingDatabaseHolder.lock.getDatabase().taskInfoDao();
        RoomQueryTask query = new RoomQueryTask(this.taskId, 6);
        ((Number) DBUtil.performBlocking(dao.database, false, true, query)).intValue();
        PaintingTaskBrief brief = this.brief;
        // A null brief still resets the task row but skips the resource state update.
        if (brief != null) {
            PaintingTaskRepository.insertResourceStateWithStatus(brief, ResourceStatus.None);
        }
        return Unit.INSTANCE;
    }
}
