package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/**
 * Room access to module_theme_info (ModuleThemeInfo rows); Room makes ModuleThemeInfoDao_Impl.
 */
@Dao
public abstract class ModuleThemeInfoDao {
    public final RoomDatabase database;
    public final EntityInsertBinder insertAdapter = new EntityInsertBinder(7);

    public ModuleThemeInfoDao(RoomDatabase database) {
        this.database = database;
    }
}
