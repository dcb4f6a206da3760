package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to the purchases kept in iab_info; Room makes PurchaseDao_Impl.
 */
@Dao
public abstract class PurchaseDao {
    public final RoomDatabase database;

    public PurchaseDao(RoomDatabase database) {
        this.database = database;
    }
}
