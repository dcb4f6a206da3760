/*
 * Coroutine body that runs a database job over a list of tasks. invokeSuspend takes the DAO from
 * the database behind PaintingDatabaseHolder.lock, wraps the DAO and the tasks in a
 * TaskQueryRunnable with code 0, and runs it through Room's DBUtil.performBlocking, which blocks
 * the calling thread until it finishes.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class TaskListWriter extends SuspendLambda implements SuspendFunction2 {
    public final List tasks;

    public TaskListWriter(List tasks, Continuation completion) {
        super(2, completion);
        this.tasks = tasks;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TaskListWriter(this.tasks, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TaskListWriter)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure passed in on resume; there is no suspension point, so the body runs
        // in one step.
        ResultKt.throwOnFailure($result);
        DownloadDao dao = PaintingDatabaseHolder.lock.getDatabase().downloadDao();
        TaskQueryRunnable insertTasks = new TaskQueryRunnable(dao, this.tasks, 0);
        // false and true ask for a writable connection inside a transaction, so the block's writes
        // commit together or not at all.
        DBUtil.performBlocking(dao.database, false, true, insertTasks);
        return Unit.INSTANCE;
    }
}
