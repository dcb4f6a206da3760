package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How many lucky cards a user ("" when signed out) flipped on a date.
 */
@Entity(tableName = "lucky_flop_count_info")
public final class LuckyFlopCountInfo {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    @NonNull
    @ColumnInfo(name = "user_id")
    public String userId;

    @ColumnInfo(name = "flipped_count")
    public int flippedCount;

    @NonNull
    @ColumnInfo(name = "date")
    public String date;

    public LuckyFlopCountInfo(int id, @NonNull String userId, int flippedCount, @NonNull String date) {
        this.id = id;
        this.userId = userId;
        this.flippedCount = flippedCount;
        this.date = date;
    }

    /** Without an id: SQLite gives the new row one. */
    @Ignore
    public LuckyFlopCountInfo(@NonNull String userId, int flippedCount, @NonNull String date) {
        this(0, userId, flippedCount, date);
    }

    /** The defaults form of the constructor above: the id is always left to SQLite. */
    @Ignore
    public LuckyFlopCountInfo(@NonNull String userId, int flippedCount, @NonNull String date, int defaultsMask, DefaultConstructorMarker marker) {
        this(0, userId, flippedCount, date);
    }
}
