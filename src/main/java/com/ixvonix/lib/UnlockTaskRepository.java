package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to unlock_task_info (UnlockTaskInfo rows); Room makes UnlockTaskRepository_Impl.
 */
@Dao
public abstract class UnlockTaskRepository {
    public final RoomDatabase database;
    public final EntityInsertBinder insertAdapter = new EntityInsertBinder(10);

    public UnlockTaskRepository(RoomDatabase database) {
        this.database = database;
    }
}
