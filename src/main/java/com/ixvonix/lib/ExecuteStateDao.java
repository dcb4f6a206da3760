/*
 * Lists execute_state rows with the most recent updated_time first, and holds the insert binder
 * that ExecuteStateInsert calls on a connection.
 */
package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.RoomDatabase;
import androidx.room.Query;

import com.norsalix.art.database.entity.ExecuteState;

import java.util.List;

/**
 * Room access to execute_state (ExecuteState rows); Room makes ExecuteStateDao_Impl.
 */
@Dao
public abstract class ExecuteStateDao {
    public final RoomDatabase database;
    /**
     * Every insert through this DAO shares this one binder, reached from ExecuteStateInsert
     * through its dao field.
     */
    public final EntityInsertBinder insertAdapter = new EntityInsertBinder(3);

    public ExecuteStateDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM execute_state ORDER BY updated_time DESC")
    public abstract List<ExecuteState> getAll();
}
