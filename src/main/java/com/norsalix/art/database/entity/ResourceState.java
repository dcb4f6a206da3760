/*
 * Room row for one picture cached on the device, keyed by its id string. Only id, title, preview
 * and date are non-null; the rest are nullable text, nullable Longs, or ints, longs and booleans
 * that default to 0. The owner column passes through the converter methods of Owner, which is
 * registered on the entity with @TypeConverters. The single constructor takes every column in
 * field order, so Room builds rows through it, and a new column has to be added to both the fields
 * and the constructor.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.norsalix.art.model.Owner;

/**
 * A picture kept on the device: the brief's fields, its download status (a ResourceStatus name),
 * whether and when it was collected, and the preview sounds. The owner is stored as JSON text.
 */
@Entity(tableName = "resource_status")
@TypeConverters(Owner.class)
public final class ResourceState {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id", defaultValue = "")
    public String id;

    @NonNull
    @ColumnInfo(name = "title", defaultValue = "")
    public String title;

    @NonNull
    @ColumnInfo(name = "preview", defaultValue = "")
    public String preview;

    /**
     * These three columns keep camel-case names unlike the rest, so raw queries must use exactly
     * previewClean, previewSquare and previewFinish.
     */
    @ColumnInfo(name = "previewClean")
    public String previewClean;

    @ColumnInfo(name = "previewSquare")
    public String previewSquare;

    @ColumnInfo(name = "previewFinish")
    public String previewFinish;

    @ColumnInfo(name = "finish")
    public String finish;

    @ColumnInfo(name = "url")
    public String url;

    /**
     * Nullable with no default, so a row may have no download status at all, and readers must
     * handle null.
     */
    @ColumnInfo(name = "status")
    public String status;

    @ColumnInfo(name = "parent_theme_id")
    public String parentThemeId;

    /**
     * Both are boxed Longs that may be null, so unboxing them without a check throws
     * NullPointerException.
     */
    @ColumnInfo(name = "is_collect")
    public Long collect;

    @ColumnInfo(name = "collect_time")
    public Long collectTime;

    @ColumnInfo(name = "sub_script", defaultValue = "0")
    public int subScript;

    @ColumnInfo(name = "sub_new", defaultValue = "0")
    public int subNew;

    @ColumnInfo(name = "task_type", defaultValue = "0")
    public int taskType;

    @ColumnInfo(name = "preview_animation")
    public String previewAnimation;

    @ColumnInfo(name = "show_gray", defaultValue = "0")
    public int showGray;

    /**
     * The field and column names differ: diamondPrice is stored in the column unit_price.
     */
    @ColumnInfo(name = "unit_price", defaultValue = "0")
    public int diamondPrice;

    @ColumnInfo(name = "music")
    public String music;

    /**
     * Room stores booleans as the integers 0 and 1, so the default 0 reads back as false, as it
     * does for the ugc flags below.
     */
    @ColumnInfo(name = "remove_watermark", defaultValue = "0")
    public boolean removeWatermark;

    @ColumnInfo(name = "created_at", defaultValue = "0")
    public long createdAt;

    @ColumnInfo(name = "likes", defaultValue = "0")
    public int likes;

    /**
     * The column has no non-null mark, so the owner may be null.
     */
    @ColumnInfo(name = "owner")
    public Owner owner;

    @ColumnInfo(name = "ugc_reported", defaultValue = "0")
    public boolean ugcReported;

    @ColumnInfo(name = "ugc_liked", defaultValue = "0")
    public boolean ugcLiked;

    @ColumnInfo(name = "ugc_own", defaultValue = "0")
    public boolean ugcOwn;

    @ColumnInfo(name = "blind", defaultValue = "0")
    public int blind;

    @ColumnInfo(name = "anim_url")
    public String animUrl;

    @ColumnInfo(name = "designer_name")
    public String designerName;

    @ColumnInfo(name = "block", defaultValue = "0")
    public int block;

    @NonNull
    @ColumnInfo(name = "date", defaultValue = "")
    public String date;

    /**
     * The field and column names differ here and below: previewVideoUrl maps to preview_sound, and
     * finishVideoUrl maps to finish_sound.
     */
    @ColumnInfo(name = "preview_sound")
    public String previewVideoUrl;

    @ColumnInfo(name = "finish_sound")
    public String finishVideoUrl;

    /**
     * Arguments are assigned in field order. Swapping two arguments of the same type, such as two
     * Strings or two ints, still compiles but stores the values in the wrong columns.
     */
    public ResourceState(@NonNull String id, @NonNull String title, @NonNull String preview, String previewClean, String previewSquare, String previewFinish, String finish, String url, String status, String parentThemeId, Long collect, Long collectTime, int subScript, int subNew, int taskType, String previewAnimation, int showGray, int diamondPrice, String music, boolean removeWatermark, long createdAt, int likes, Owner owner, boolean ugcReported, boolean ugcLiked, boolean ugcOwn, int blind, String animUrl, String designerName, int block, @NonNull String date, String previewVideoUrl, String finishVideoUrl) {
        this.id = id;
        this.title = title;
        this.preview = preview;
        this.previewClean = previewClean;
        this.previewSquare = previewSquare;
        this.previewFinish = previewFinish;
        this.finish = finish;
        this.url = url;
        this.status = status;
        this.parentThemeId = parentThemeId;
        this.collect = collect;
        this.collectTime = collectTime;
        this.subScript = subScript;
        this.subNew = subNew;
        this.taskType = taskType;
        this.previewAnimation = previewAnimation;
        this.showGray = showGray;
        this.diamondPrice = diamondPrice;
        this.music = music;
        this.removeWatermark = removeWatermark;
        this.createdAt = createdAt;
        this.likes = likes;
        this.owner = owner;
        this.ugcReported = ugcReported;
        this.ugcLiked = ugcLiked;
        this.ugcOwn = ugcOwn;
        this.blind = blind;
        this.animUrl = animUrl;
        this.designerName = designerName;
        this.block = block;
        this.date = date;
        this.previewVideoUrl = previewVideoUrl;
        this.finishVideoUrl = finishVideoUrl;
    }
}
