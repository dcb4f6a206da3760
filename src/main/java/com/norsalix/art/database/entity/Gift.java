/*
 * Room row for a received gift picture, keyed by its id string, with an arrival time that defaults
 * to 0.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A gift picture the user received, by the time it arrived.
 */
@Entity(tableName = "gift_info")
public final class Gift {
    /**
     * Because the id is the primary key, each picture can be stored only once.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id", defaultValue = "")
    public String id;

    @ColumnInfo(name = "updated_time", defaultValue = "0")
    public long updatedTime;

    public Gift(@NonNull String id, long updatedTime) {
        this.id = id;
        this.updatedTime = updatedTime;
    }
}
