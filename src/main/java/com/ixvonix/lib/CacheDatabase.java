package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to the painting-task records (PaintingDatabaseHolder.getRecordDao); Room makes CacheDatabase_Impl.
 */
@Dao
public abstract class CacheDatabase {
    public final RoomDatabase database;

    public CacheDatabase(RoomDatabase database) {
        this.database = database;
    }
}
