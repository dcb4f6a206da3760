package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to gift_info (Gift rows); Room makes GiftDao_Impl.
 */
@Dao
public abstract class GiftDao {
    public final RoomDatabase database;
    public final EntityInsertBinder insertAdapter = new EntityInsertBinder(4);

    public GiftDao(RoomDatabase database) {
        this.database = database;
    }
}
