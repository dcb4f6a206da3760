/*
 * One Room row of task_info, keyed by id. The three flags are stored as ints, not booleans.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A row of task_info: the task's list and its three flags (daily tag, module, ugc). */
@Entity(tableName = "task_info")
public final class CategoryInfo {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public final String id;

    @ColumnInfo(name = "task_list_key")
    public final String taskListKey;

    @ColumnInfo(name = "daily_tag")
    public final int dailyTag;

    @ColumnInfo(name = "is_module")
    public final int isModule;

    @ColumnInfo(name = "is_ugc")
    public final int isUgc;

    /**
     * Room matches constructor parameters to fields by name, so the flags-first order is free.
     * Renaming a parameter breaks that match.
     */
    public CategoryInfo(int dailyTag, int isModule, int isUgc, @NonNull String id, String taskListKey) {
        this.dailyTag = dailyTag;
        this.isModule = isModule;
        this.isUgc = isUgc;
        this.id = id;
        this.taskListKey = taskListKey;
    }
}
