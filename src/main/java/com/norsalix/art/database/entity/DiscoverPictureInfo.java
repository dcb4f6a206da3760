/*
 * Room row that caches a Discover list for one user and date, with an int list type and an id that
 * SQLite assigns.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The Discover picture list cached for one user and day, as Gson text.
 */
@Entity(tableName = "discover_picture_info")
public final class DiscoverPictureInfo {
    /**
     * Passing 0 on insert lets SQLite assign the next rowid. No unique index covers user and date,
     * so the same pair can appear in several rows.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @NonNull
    @ColumnInfo(name = "user_id")
    public String userId;

    @NonNull
    @ColumnInfo(name = "task_list_json")
    public String taskListJson;

    @ColumnInfo(name = "task_list_type")
    public int taskListType;

    /**
     * The date is plain text, so lookups match whatever format the writer used.
     */
    @NonNull
    @ColumnInfo(name = "date")
    public String date;

    public DiscoverPictureInfo(long id, @NonNull String userId, @NonNull String taskListJson, int taskListType, @NonNull String date) {
        this.id = id;
        this.userId = userId;
        this.taskListJson = taskListJson;
        this.taskListType = taskListType;
        this.date = date;
    }
}
