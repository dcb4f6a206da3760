/*
 * Room DAO for achievement_info: insert replaces a row whose key already exists and returns its
 * row id, and getAll reads every row.
 */
package com.norsalix.art.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.List;

/**
 * Room access to achievement_info (Achievement.notifyDataChanged writes through insert).
 */
@Dao
public interface AchievementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(AchievementInfo achievementInfo);

    @Query("\n        SELECT *\n        FROM achievement_info\n        ")
    List<AchievementInfo> getAll();
}
