package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to iab_info (IabInfo rows, the Play purchases); Room makes IabDao_Impl.
 */
@Dao
public abstract class IabDao {
    public final RoomDatabase database;
    public final EntityInsertBinder insertAdapter = new EntityInsertBinder(5);

    public IabDao(RoomDatabase database) {
        this.database = database;
    }
}
