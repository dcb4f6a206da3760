package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to badge_info (BadgeInfo rows); Room makes BadgeInfoDao_Impl.
 */
@Dao
public abstract class BadgeInfoDao {
    public final RoomDatabase database;
    public final EntityInsertBinder insertAdapter = new EntityInsertBinder(1);

    public BadgeInfoDao(RoomDatabase database) {
        this.database = database;
    }
}
