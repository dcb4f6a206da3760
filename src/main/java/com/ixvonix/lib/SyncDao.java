package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to the rows that the cloud sync reads; Room makes SyncDao_Impl.
 */
@Dao
public abstract class SyncDao {
    public final RoomDatabase database;

    public SyncDao(RoomDatabase database) {
        this.database = database;
    }
}
