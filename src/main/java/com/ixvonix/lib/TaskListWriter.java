package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import java.util.List;

public final class TaskListWriter extends SuspendBlock implements SuspendFunction2 {
    public final List tasks;

    public TaskListWriter(List tasks, Continuation2 completion) {
        super(2, completion);
        this.tasks = tasks;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new TaskListWriter(this.tasks, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TaskListWriter)this.create(((ScopeHolder)scope), ((Continuation2)completion))).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        // Uses the shared database's download DAO.
        DownloadDao dao = PaintingDatabaseHolder.lock.getDatabase().getDownloadDao();
        TaskQueryRunnable insertTasks = new TaskQueryRunnable(dao, this.tasks, 0);
        // Runs the TaskQueryRunnable (mode 0) for the tasks through Room's DBUtil. There is no
        // suspension point, so this blocks until it returns.
        DBUtil.c(dao.database, false, true, insertTasks);
        return UnitValue.INSTANCE;
    }
}
