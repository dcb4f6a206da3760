package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A row of module_event_info: an event module, its task ids and the rewards already claimed. */
@Entity(tableName = "module_event_info")
public final class ExecuteRecord {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id", defaultValue = "")
    public String id = "";

    @NonNull
    @ColumnInfo(name = "task_id_list")
    public String taskIds = "";

    @NonNull
    @ColumnInfo(name = "claimed_reward_list")
    public String claimedRewards = "";
}
