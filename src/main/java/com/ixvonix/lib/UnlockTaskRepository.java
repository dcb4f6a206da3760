package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.List;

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

    /** The unlocked tasks, as the table changes. */
    @Query("SELECT * FROM unlock_task_info")
    public abstract LiveData<List<UnlockTaskInfo>> getAll();
}
