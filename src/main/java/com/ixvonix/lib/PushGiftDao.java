package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to push_gift_info (PushGift rows); Room makes PushGiftDao_Impl.
 */
@Dao
public abstract class PushGiftDao {
    public final RoomDatabase database;
    public final EntityInsertBinder insertAdapter = new EntityInsertBinder(8);

    public PushGiftDao(RoomDatabase database) {
        this.database = database;
    }
}
