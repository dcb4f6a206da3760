package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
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

    /** Writes the row, replacing the stored one of the same id; gives the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(TaskResult result);
}
