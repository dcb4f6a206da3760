/*
 * Room row for one achievement's progress, keyed by an int id. It has a non-null text column that
 * defaults to empty and an int level that defaults to 0.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Progress of one achievement: the comma-joined set of what counts towards it and the level
 * reached.
 */
@Entity(tableName = "achievement_info")
public final class AchievementInfo {
    /**
     * The id is not generated, so the caller picks it, and a second row with the same id collides
     * on the primary key.
     */
    @PrimaryKey
    @ColumnInfo(name = "id", defaultValue = "0")
    public int id;

    @NonNull
    @ColumnInfo(name = "achieve_achieve_data_set", defaultValue = "")
    public String achieveAchieveDataSet;

    @ColumnInfo(name = "collect_level", defaultValue = "0")
    public int collectLevel;

    public AchievementInfo(int id, @NonNull String achieveAchieveDataSet, int collectLevel) {
        this.id = id;
        this.achieveAchieveDataSet = achieveAchieveDataSet;
        this.collectLevel = collectLevel;
    }
}
