package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to the painting tasks' records, counted by key; Room makes TaskDao_Impl.
 */
@Dao
public abstract class TaskDao {
    public final RoomDatabase database;

    public TaskDao(RoomDatabase database) {
        this.database = database;
    }
}
