package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to the painting tasks' results (TaskResult rows); Room makes TaskResultDao_Impl.
 */
@Dao
public abstract class TaskResultDao {
    public final RoomDatabase database;

    public TaskResultDao(RoomDatabase database) {
        this.database = database;
    }
}
