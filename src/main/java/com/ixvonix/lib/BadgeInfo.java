package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of badge_info: a badge quest, its rewards (hints and ad tickets, and whether they were
 * given), and its pictures: all of them, those begun and those finished (task ids joined by ",").
 * The badge is complete once every picture is finished; collectedTime is set when its reward is
 * collected.
 */
@Entity(tableName = "badge_info")
public final class BadgeInfo implements Serializable {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public final String id;
    @ColumnInfo(name = "name")
    public final String name;
    @ColumnInfo(name = "description")
    public final String description;
    @ColumnInfo(name = "img")
    public final String img;
    @ColumnInfo(name = "img2")
    public final String img2;
    @ColumnInfo(name = "opened_at")
    public final long openedAt;
    @ColumnInfo(name = "hint_reward_count")
    public final int hintRewardCount;
    @ColumnInfo(name = "hint_rewarded")
    public final int hintRewarded;
    @ColumnInfo(name = "ad_reward_count")
    public final int adRewardCount;
    @ColumnInfo(name = "ad_rewarded")
    public final int adRewarded;
    @NonNull
    @ColumnInfo(name = "task_id_list")
    public final String taskIdList;
    @NonNull
    @ColumnInfo(name = "in_progress_task_id_list")
    public final String inProgressTaskIdList;
    @NonNull
    @ColumnInfo(name = "finished_task_id_list")
    public final String finishedTaskIdList;
    @ColumnInfo(name = "collected_time")
    public final Long collectedTime;

    public BadgeInfo(@NonNull String id, String name, String description, String img, String img2, long openedAt,
            int hintRewardCount, int hintRewarded, int adRewardCount, int adRewarded, @NonNull String taskIdList,
            @NonNull String inProgressTaskIdList, @NonNull String finishedTaskIdList, Long collectedTime) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.img = img;
        this.img2 = img2;
        this.openedAt = openedAt;
        this.hintRewardCount = hintRewardCount;
        this.hintRewarded = hintRewarded;
        this.adRewardCount = adRewardCount;
        this.adRewarded = adRewarded;
        this.taskIdList = taskIdList;
        this.inProgressTaskIdList = inProgressTaskIdList;
        this.finishedTaskIdList = finishedTaskIdList;
        this.collectedTime = collectedTime;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getImg() {
        return this.img;
    }

    public String getImg2() {
        return this.img2;
    }

    private static List<String> split(String ids) {
        ArrayList<String> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed);
            }
        }
        return list;
    }

    public List<String> getTaskIds() {
        return split(this.taskIdList);
    }

    public List<String> getFinishedTaskIds() {
        return split(this.finishedTaskIdList);
    }

    /** Every picture of the badge is finished. */
    public boolean isCompleted() {
        List<String> all = split(this.taskIdList);
        return !all.isEmpty() && split(this.finishedTaskIdList).containsAll(all);
    }

    /** The pictures begun in this quest (each opened through its unlock ad). */
    public List<String> getTaskIdsUnlockByVideo() {
        return split(this.inProgressTaskIdList);
    }

    /** The pictures finished in this quest. */
    public List<String> getTaskIdsUnlockByTicket() {
        return split(this.finishedTaskIdList);
    }
}
