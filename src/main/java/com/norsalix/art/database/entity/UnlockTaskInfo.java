package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A task that the user unlocked, with how it was unlocked (a theme key, or null).
 */
@Entity(tableName = "unlock_task_info")
public final class UnlockTaskInfo {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String taskId;

    @ColumnInfo(name = "unlock_by")
    public String unlockBy;

    public UnlockTaskInfo(@NonNull String taskId, String unlockBy) {
        this.taskId = taskId;
        this.unlockBy = unlockBy;
    }
}
