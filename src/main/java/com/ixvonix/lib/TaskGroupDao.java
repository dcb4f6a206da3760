package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to module_event_info, the groups of tasks (ExecuteRecord rows); Room makes TaskGroupDao_Impl.
 */
@Dao
public abstract class TaskGroupDao {
    public final RoomDatabase database;

    public TaskGroupDao(RoomDatabase database) {
        this.database = database;
    }
}
