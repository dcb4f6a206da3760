/*
 * Saves a TaskResult through the DAO inside Room's blocking helpers, with the mode chosen by the
 * caller. Mode 0 runs a read-only lookup, then a writable transaction that wraps a mode 1
 * instance, and returns the DAO's result as a Long.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 fills an empty extra from the stored row, then runs mode 1. Mode 1 saves the task through
 * the DAO, in the transaction of the caller.
 */
public final class TaskSaveTransaction implements ValueConsumer {
    public final int mode;
    public final TaskResultDao dao;
    public final TaskResult task;

    public TaskSaveTransaction(TaskResultDao taskResultDao, TaskResult taskResult, int i) {
        this.mode = i;
        this.dao = taskResultDao;
        this.task = taskResult;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Any mode other than 0 behaves as mode 1.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "<unused var>");
                TaskResult taskResult = this.task;
                String extra = taskResult.extra;
                TaskResultDao taskResultDao = this.dao;
                RoomDatabase roomDatabase = taskResultDao.database;
                // Example: a task with extra "" whose stored row has extra "x" is saved with "x".
                // With no stored row the empty value stays. The TaskResult that was passed in is
                // itself changed.
                if (extra == null || extra.length() == 0) {
                    String taskId = taskResult.id;
                    Intrinsics.checkNotNullParameter(taskId, "id");
                    TaskResult existing = (TaskResult) DBUtil.performBlocking(roomDatabase, true, true, new RoomQueryTask(taskId, 12));
                    if (existing != null) {
                        taskResult.extra = existing.extra;
                    }
                }
                // Unboxing through Number means the mode 1 result must be numeric, or this cast
                // throws.
                return Long.valueOf(((Number) DBUtil.performBlocking(roomDatabase, false, true, new TaskSaveTransaction(taskResultDao, taskResult, 1))).longValue());
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return this.dao.save(this.task);
        }
    }
}
