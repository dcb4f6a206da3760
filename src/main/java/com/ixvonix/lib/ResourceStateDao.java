package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RoomDatabase;
import androidx.room.Query;

import com.norsalix.art.database.entity.ResourceState;

import java.util.List;

/**
 * Room access to resource_status (ResourceState rows, the pictures kept on the device); Room makes ResourceStateDao_Impl.
 */
@Dao
public abstract class ResourceStateDao {
    public final RoomDatabase database;

    public ResourceStateDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM resource_status ORDER BY created_at DESC")
    public abstract List<ResourceState> getAllStates();

    @Query("SELECT * FROM resource_status WHERE id = :id")
    public abstract ResourceState findById(String id);

    /** Writes the row, replacing the stored one of the same id; gives the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(ResourceState state);
}
