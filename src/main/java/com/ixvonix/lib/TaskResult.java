package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The stored result of one painting task: its state, an extra value kept across updates, the
 * message shown for it and the category it was played in.
 */
@Entity(tableName = "task_result")
public final class TaskResult {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String state;
    public String extra;
    public String message;
    public String category;

    public TaskResult() {
    }

    public TaskResult(@NonNull String id, String state, String extra, String message, String category) {
        this.id = id;
        this.state = state;
        this.extra = extra;
        this.message = message;
        this.category = category;
    }
}
