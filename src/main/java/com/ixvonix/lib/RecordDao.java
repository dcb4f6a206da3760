package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to the records looked up by key; Room makes RecordDao_Impl.
 */
@Dao
public abstract class RecordDao {
    public final RoomDatabase database;

    public RecordDao(RoomDatabase database) {
        this.database = database;
    }
}
