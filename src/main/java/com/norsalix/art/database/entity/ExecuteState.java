package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * How far a picture is painted: the regions done, the ExecuteStatus name, when it changed, its
 * region count, the seconds spent on it and the locked colour. Stored in the database and carried
 * in the cloud save.
 */
@Entity(tableName = "execute_state")
@JsonObject
public final class ExecuteState {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id", defaultValue = "")
    @JsonField(name = "id")
    @SerializedName("id")
    public String id = "";

    @NonNull
    @ColumnInfo(name = "executed_regions", defaultValue = "")
    @JsonField(name = "executed_regions")
    @SerializedName("executed_regions")
    public String executedRegions = "";

    @NonNull
    @ColumnInfo(name = "status", defaultValue = "")
    @JsonField(name = "status")
    @SerializedName("status")
    public String status = "";

    @ColumnInfo(name = "updated_time", defaultValue = "0")
    @JsonField(name = "updated_time")
    @SerializedName("updated_time")
    public long updatedTime;

    @ColumnInfo(name = "section_count", defaultValue = "0")
    @JsonField(name = "section_count")
    @SerializedName("section_count")
    public int sectionCount;

    @ColumnInfo(name = "seconds", defaultValue = "-1")
    @JsonField(name = "seconds")
    @SerializedName("seconds")
    public int seconds = -1;

    @ColumnInfo(name = "lock_color", defaultValue = "0")
    @JsonField(name = "lock_color")
    @SerializedName("lock_color")
    public int lockColor;

    public ExecuteState() {
    }

    @Ignore
    public ExecuteState(@NonNull String id, @NonNull String executedRegions, @NonNull String status, long updatedTime, int sectionCount, int seconds, int lockColor) {
        this.id = id;
        this.executedRegions = executedRegions;
        this.status = status;
        this.updatedTime = updatedTime;
        this.sectionCount = sectionCount;
        this.seconds = seconds;
        this.lockColor = lockColor;
    }

    /**
     * Takes the other copy of the same picture when it changed later than this one.
     */
    public void merge(ExecuteState other) {
        if (other == null || other.updatedTime <= updatedTime) {
            return;
        }
        executedRegions = other.executedRegions;
        status = other.status;
        updatedTime = other.updatedTime;
        sectionCount = other.sectionCount;
        seconds = other.seconds;
        lockColor = other.lockColor;
    }
}
