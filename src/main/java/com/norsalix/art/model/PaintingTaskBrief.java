/*
 * Holds every field of one picture as the server, the database and the screens pass it around,
 * with getters and setters plus derived checks over those fields. Several fields start with
 * non-null defaults: id and date are empty strings, executeStatus and resourceStatus are None,
 * flipped is false and enable is true. There are four constructors: empty, id-only, a full one
 * that takes each argument as given, and a masked one that keeps a field's default wherever its
 * mask bit is set. The derived checks read the raw fields on every call, so a setter's change
 * shows at once; only the bundle is made lazily and kept.
 */
package com.norsalix.art.model;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One picture of a list, as the server sends it (Gson and LoganSquare read the field names) and
 * as the lists, the database and the screens pass it on. The constructor with the two defaults
 * masks takes the default of every parameter whose bit is set, as Kotlin's own does.
 */
public class PaintingTaskBrief implements java.io.Serializable {
    /**
     * Starts empty, not null; the full constructor and setId can still store null.
     */
    private String id = "";
    private String title;
    private String previewSquare;
    private String previewFinish;
    private String preview;
    private String previewClean;
    private String finish;
    private String previewAnimation;
    private String animUrl;
    private String url;
    /**
     * Compared with 5 by isRare.
     */
    private int subScript;
    /**
     * Read by the date-part getters and beforeOrToday, which expect the "yyyy-MM-dd" shape; starts
     * empty.
     */
    private String date = "";
    /**
     * Any non-zero value makes isNew true.
     */
    private int subNew;
    private int showGray;
    private int diamondPrice;
    /**
     * Read by isWallPaper, which checks for 1, and by isLivingPicture, which checks for 3.
     */
    private int taskType;
    private String music;
    private int likes;
    /**
     * A non-null owner is what makes isUgc true.
     */
    private Owner owner;
    /**
     * Group counts a brief as finished only when this is Done; it starts as None.
     */
    private ExecuteStatus executeStatus = ExecuteStatus.None;
    /**
     * Any non-zero value makes isBlind true.
     */
    private int blind;
    private int block;
    private String designerName;
    /**
     * A non-empty value makes both hasVideoPreview and isLivingPicture true.
     */
    private String previewVideoUrl;
    private String finishVideoUrl;
    private String themeKey;
    private String moduleKey;
    private ResourceStatus resourceStatus = ResourceStatus.None;
    /**
     * Returned unchanged by isCollect, whose toggle treats it as 0 or 1.
     */
    private int collect;
    private long collectTime;
    private int percentage;
    private String realFrom;
    private int completeCount;
    private String transferImg;
    private String transferUrl;
    private String themeName;
    private String themeBrief;
    private String themePreview;
    /**
     * Either badge URL being non-null, even an empty one, makes isDailyBadgeTask true.
     */
    private String dailyBadgeLightUrl;
    private String dailyBadgeDarkUrl;
    private String referenceBadgeKey;
    private String todayTipsText;
    private List<ModuleBannerPreview> moduleBannerPreviewList;
    private long createdAt;
    private String designer;
    /**
     * A boxed Boolean that starts false, but the constructors or setFlipped can set it to null.
     */
    private Boolean flipped = false;
    /**
     * Boxed, and null until set.
     */
    private Long lastUpdateTime;
    /**
     * No constructor takes this field or any field below it. They keep their initial values (false
     * or 0, with enable true) until a setter changes them.
     */
    private boolean ugcReported;
    private boolean ugcLiked;
    private boolean ugcOwn;
    /** A picture reacts to a long press unless a list turns it off (a badge's locked picture). */
    private boolean enable = true;
    private boolean lightBadge;
    private boolean unlockDailyBadge;
    private boolean opened;
    private boolean selected;
    private boolean bonusPic;
    private long dailyTime;
    private int resourceTotal;
    /** Extras that a screen hands on with the picture; not sent. */
    private transient Bundle bundle;

    /**
     * Leaves every field at its initializer. Gson uses a no-argument constructor when one exists,
     * so fields missing from the JSON keep these initial values.
     */
    public PaintingTaskBrief() {
    }

    /**
     * Sets only id; every other field keeps its initial value.
     */
    public PaintingTaskBrief(String id) {
        this.id = id;
    }

    /**
     * Takes every argument as given, nulls included, so unlike the masked constructor it can leave
     * id, date, executeStatus or resourceStatus null. Field initializers still run first, so
     * fields with no parameter, such as enable, keep their defaults.
     */
    public PaintingTaskBrief(String id, String title, String previewSquare, String previewFinish, String preview, String previewClean, String finish, String previewAnimation, String animUrl, String url, int subScript, String date, int subNew, int showGray, int diamondPrice, int taskType, String music, int likes, Owner owner, ExecuteStatus executeStatus, int blind, int block, String designerName, String previewVideoUrl, String finishVideoUrl, String themeKey, String moduleKey, ResourceStatus resourceStatus, int collect, long collectTime, int percentage, String realFrom, int completeCount, String transferImg, String transferUrl, String themeName, String themeBrief, String themePreview, String dailyBadgeLightUrl, String dailyBadgeDarkUrl, String referenceBadgeKey, String todayTipsText, List<ModuleBannerPreview> moduleBannerPreviewList, long createdAt, String designer, Boolean flipped, Long lastUpdateTime) {
        this.id = id;
        this.title = title;
        this.previewSquare = previewSquare;
        this.previewFinish = previewFinish;
        this.preview = preview;
        this.previewClean = previewClean;
        this.finish = finish;
        this.previewAnimation = previewAnimation;
        this.animUrl = animUrl;
        this.url = url;
        this.subScript = subScript;
        this.date = date;
        this.subNew = subNew;
        this.showGray = showGray;
        this.diamondPrice = diamondPrice;
        this.taskType = taskType;
        this.music = music;
        this.likes = likes;
        this.owner = owner;
        this.executeStatus = executeStatus;
        this.blind = blind;
        this.block = block;
        this.designerName = designerName;
        this.previewVideoUrl = previewVideoUrl;
        this.finishVideoUrl = finishVideoUrl;
        this.themeKey = themeKey;
        this.moduleKey = moduleKey;
        this.resourceStatus = resourceStatus;
        this.collect = collect;
        this.collectTime = collectTime;
        this.percentage = percentage;
        this.realFrom = realFrom;
        this.completeCount = completeCount;
        this.transferImg = transferImg;
        this.transferUrl = transferUrl;
        this.themeName = themeName;
        this.themeBrief = themeBrief;
        this.themePreview = themePreview;
        this.dailyBadgeLightUrl = dailyBadgeLightUrl;
        this.dailyBadgeDarkUrl = dailyBadgeDarkUrl;
        this.referenceBadgeKey = referenceBadgeKey;
        this.todayTipsText = todayTipsText;
        this.moduleBannerPreviewList = moduleBannerPreviewList;
        this.createdAt = createdAt;
        this.designer = designer;
        this.flipped = flipped;
        this.lastUpdateTime = lastUpdateTime;
    }

    public PaintingTaskBrief(String id, String title, String previewSquare, String previewFinish, String preview, String previewClean, String finish, String previewAnimation, String animUrl, String url, int subScript, String date, int subNew, int showGray, int diamondPrice, int taskType, String music, int likes, Owner owner, ExecuteStatus executeStatus, int blind, int block, String designerName, String previewVideoUrl, String finishVideoUrl, String themeKey, String moduleKey, ResourceStatus resourceStatus, int collect, long collectTime, int percentage, String realFrom, int completeCount, String transferImg, String transferUrl, String themeName, String themeBrief, String themePreview, String dailyBadgeLightUrl, String dailyBadgeDarkUrl, String referenceBadgeKey, String todayTipsText, List<ModuleBannerPreview> moduleBannerPreviewList, long createdAt, String designer, Boolean flipped, Long lastUpdateTime, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
        // Runs the no-argument constructor so each field starts at its initializer. A set bit then
        // leaves that initializer in place, and a clear bit copies the argument.
        this();
        // defaultsMask covers the first 32 parameters in order, from id at 0x1 to realFrom at
        // 0x80000000. Example: a mask of 0x800 | 0x80000 keeps date empty and executeStatus None,
        // while every other argument is copied, nulls included.
        if ((defaultsMask & 0x1) == 0) {
            this.id = id;
        }
        if ((defaultsMask & 0x2) == 0) {
            this.title = title;
        }
        if ((defaultsMask & 0x4) == 0) {
            this.previewSquare = previewSquare;
        }
        if ((defaultsMask & 0x8) == 0) {
            this.previewFinish = previewFinish;
        }
        if ((defaultsMask & 0x10) == 0) {
            this.preview = preview;
        }
        if ((defaultsMask & 0x20) == 0) {
            this.previewClean = previewClean;
        }
        if ((defaultsMask & 0x40) == 0) {
            this.finish = finish;
        }
        if ((defaultsMask & 0x80) == 0) {
            this.previewAnimation = previewAnimation;
        }
        if ((defaultsMask & 0x100) == 0) {
            this.animUrl = animUrl;
        }
        if ((defaultsMask & 0x200) == 0) {
            this.url = url;
        }
        if ((defaultsMask & 0x400) == 0) {
            this.subScript = subScript;
        }
        if ((defaultsMask & 0x800) == 0) {
            this.date = date;
        }
        if ((defaultsMask & 0x1000) == 0) {
            this.subNew = subNew;
        }
        if ((defaultsMask & 0x2000) == 0) {
            this.showGray = showGray;
        }
        if ((defaultsMask & 0x4000) == 0) {
            this.diamondPrice = diamondPrice;
        }
        if ((defaultsMask & 0x8000) == 0) {
            this.taskType = taskType;
        }
        if ((defaultsMask & 0x10000) == 0) {
            this.music = music;
        }
        if ((defaultsMask & 0x20000) == 0) {
            this.likes = likes;
        }
        if ((defaultsMask & 0x40000) == 0) {
            this.owner = owner;
        }
        if ((defaultsMask & 0x80000) == 0) {
            this.executeStatus = executeStatus;
        }
        if ((defaultsMask & 0x100000) == 0) {
            this.blind = blind;
        }
        if ((defaultsMask & 0x200000) == 0) {
            this.block = block;
        }
        if ((defaultsMask & 0x400000) == 0) {
            this.designerName = designerName;
        }
        if ((defaultsMask & 0x800000) == 0) {
            this.previewVideoUrl = previewVideoUrl;
        }
        if ((defaultsMask & 0x1000000) == 0) {
            this.finishVideoUrl = finishVideoUrl;
        }
        if ((defaultsMask & 0x2000000) == 0) {
            this.themeKey = themeKey;
        }
        if ((defaultsMask & 0x4000000) == 0) {
            this.moduleKey = moduleKey;
        }
        if ((defaultsMask & 0x8000000) == 0) {
            this.resourceStatus = resourceStatus;
        }
        if ((defaultsMask & 0x10000000) == 0) {
            this.collect = collect;
        }
        if ((defaultsMask & 0x20000000) == 0) {
            this.collectTime = collectTime;
        }
        if ((defaultsMask & 0x40000000) == 0) {
            this.percentage = percentage;
        }
        // The sign bit of defaultsMask stands for realFrom; the test works the same when the mask
        // is negative.
        if ((defaultsMask & 0x80000000) == 0) {
            this.realFrom = realFrom;
        }
        // defaultsMask2 continues from the 33rd parameter, with completeCount at 0x1 up to
        // lastUpdateTime at 0x4000; higher bits are ignored.
        if ((defaultsMask2 & 0x1) == 0) {
            this.completeCount = completeCount;
        }
        if ((defaultsMask2 & 0x2) == 0) {
            this.transferImg = transferImg;
        }
        if ((defaultsMask2 & 0x4) == 0) {
            this.transferUrl = transferUrl;
        }
        if ((defaultsMask2 & 0x8) == 0) {
            this.themeName = themeName;
        }
        if ((defaultsMask2 & 0x10) == 0) {
            this.themeBrief = themeBrief;
        }
        if ((defaultsMask2 & 0x20) == 0) {
            this.themePreview = themePreview;
        }
        if ((defaultsMask2 & 0x40) == 0) {
            this.dailyBadgeLightUrl = dailyBadgeLightUrl;
        }
        if ((defaultsMask2 & 0x80) == 0) {
            this.dailyBadgeDarkUrl = dailyBadgeDarkUrl;
        }
        if ((defaultsMask2 & 0x100) == 0) {
            this.referenceBadgeKey = referenceBadgeKey;
        }
        if ((defaultsMask2 & 0x200) == 0) {
            this.todayTipsText = todayTipsText;
        }
        if ((defaultsMask2 & 0x400) == 0) {
            this.moduleBannerPreviewList = moduleBannerPreviewList;
        }
        if ((defaultsMask2 & 0x800) == 0) {
            this.createdAt = createdAt;
        }
        if ((defaultsMask2 & 0x1000) == 0) {
            this.designer = designer;
        }
        if ((defaultsMask2 & 0x2000) == 0) {
            // A set bit keeps flipped false instead of the Boolean passed in, which may be null.
            this.flipped = flipped;
        }
        if ((defaultsMask2 & 0x4000) == 0) {
            this.lastUpdateTime = lastUpdateTime;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreviewSquare() {
        return previewSquare;
    }

    public void setPreviewSquare(String previewSquare) {
        this.previewSquare = previewSquare;
    }

    public String getPreviewFinish() {
        return previewFinish;
    }

    public void setPreviewFinish(String previewFinish) {
        this.previewFinish = previewFinish;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getPreviewClean() {
        return previewClean;
    }

    public void setPreviewClean(String previewClean) {
        this.previewClean = previewClean;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    /**
     * Whether the finished picture comes from its own URL (finish) instead of inside the
     * picture's content file.
     */
    public boolean isUsingFinishFromUrl() {
        // An empty string counts as absent, so "" falls back to the content file.
        return finish != null && !finish.isEmpty();
    }

    public String getPreviewAnimation() {
        return previewAnimation;
    }

    public void setPreviewAnimation(String previewAnimation) {
        this.previewAnimation = previewAnimation;
    }

    public String getAnimUrl() {
        return animUrl;
    }

    public void setAnimUrl(String animUrl) {
        this.animUrl = animUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSubScript() {
        return subScript;
    }

    public void setSubScript(int subScript) {
        this.subScript = subScript;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSubNew() {
        return subNew;
    }

    public void setSubNew(int subNew) {
        this.subNew = subNew;
    }

    public int getShowGray() {
        return showGray;
    }

    public void setShowGray(int showGray) {
        this.showGray = showGray;
    }

    public int getDiamondPrice() {
        return diamondPrice;
    }

    public void setDiamondPrice(int diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public ExecuteStatus getExecuteStatus() {
        return executeStatus;
    }

    /**
     * Group's finish count and next-task choice read this value, so setting Done takes the picture
     * out of getNextTask's candidates.
     */
    public void setExecuteStatus(ExecuteStatus executeStatus) {
        this.executeStatus = executeStatus;
    }

    public int getBlind() {
        return blind;
    }

    public void setBlind(int blind) {
        this.blind = blind;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public void setPreviewVideoUrl(String previewVideoUrl) {
        this.previewVideoUrl = previewVideoUrl;
    }

    public String getFinishVideoUrl() {
        return finishVideoUrl;
    }

    public void setFinishVideoUrl(String finishVideoUrl) {
        this.finishVideoUrl = finishVideoUrl;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public ResourceStatus getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(ResourceStatus resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public int getCollect() {
        return collect;
    }

    /**
     * isCollect returns this unchanged. The (isCollect() + 1) % 2 toggle alternates only between 0
     * and 1; starting from 2 it goes to 1.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getRealFrom() {
        return realFrom;
    }

    public void setRealFrom(String realFrom) {
        this.realFrom = realFrom;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public String getTransferImg() {
        return transferImg;
    }

    public void setTransferImg(String transferImg) {
        this.transferImg = transferImg;
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeBrief() {
        return themeBrief;
    }

    public void setThemeBrief(String themeBrief) {
        this.themeBrief = themeBrief;
    }

    public String getThemePreview() {
        return themePreview;
    }

    public void setThemePreview(String themePreview) {
        this.themePreview = themePreview;
    }

    public String getDailyBadgeLightUrl() {
        return dailyBadgeLightUrl;
    }

    public void setDailyBadgeLightUrl(String dailyBadgeLightUrl) {
        this.dailyBadgeLightUrl = dailyBadgeLightUrl;
    }

    public String getDailyBadgeDarkUrl() {
        return dailyBadgeDarkUrl;
    }

    public void setDailyBadgeDarkUrl(String dailyBadgeDarkUrl) {
        this.dailyBadgeDarkUrl = dailyBadgeDarkUrl;
    }

    public String getReferenceBadgeKey() {
        return referenceBadgeKey;
    }

    public void setReferenceBadgeKey(String referenceBadgeKey) {
        this.referenceBadgeKey = referenceBadgeKey;
    }

    public String getTodayTipsText() {
        return todayTipsText;
    }

    public void setTodayTipsText(String todayTipsText) {
        this.todayTipsText = todayTipsText;
    }

    public List<ModuleBannerPreview> getModuleBannerPreviewList() {
        return moduleBannerPreviewList;
    }

    public void setModuleBannerPreviewList(List<ModuleBannerPreview> moduleBannerPreviewList) {
        this.moduleBannerPreviewList = moduleBannerPreviewList;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getDesigner() {
        return designer;
    }

    public void setDesigner(String designer) {
        this.designer = designer;
    }

    public Boolean getFlipped() {
        return flipped;
    }

    /**
     * Accepts null, and getFlipped then returns null.
     */
    public void setFlipped(Boolean flipped) {
        this.flipped = flipped;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public boolean getUgcReported() {
        return ugcReported;
    }

    public void setUgcReported(boolean ugcReported) {
        this.ugcReported = ugcReported;
    }

    public boolean getUgcLiked() {
        return ugcLiked;
    }

    public void setUgcLiked(boolean ugcLiked) {
        this.ugcLiked = ugcLiked;
    }

    public boolean getUgcOwn() {
        return ugcOwn;
    }

    public void setUgcOwn(boolean ugcOwn) {
        this.ugcOwn = ugcOwn;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isLightBadge() {
        return lightBadge;
    }

    public void setLightBadge(boolean lightBadge) {
        this.lightBadge = lightBadge;
    }

    public boolean isUnlockDailyBadge() {
        return unlockDailyBadge;
    }

    public void setUnlockDailyBadge(boolean unlockDailyBadge) {
        this.unlockDailyBadge = unlockDailyBadge;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isBonusPic() {
        return bonusPic;
    }

    public void setBonusPic(boolean bonusPic) {
        this.bonusPic = bonusPic;
    }

    public long getDailyTime() {
        return dailyTime;
    }

    public void setDailyTime(long dailyTime) {
        this.dailyTime = dailyTime;
    }

    public int getResourceTotal() {
        return resourceTotal;
    }

    public void setResourceTotal(int resourceTotal) {
        this.resourceTotal = resourceTotal;
    }
    /** The extras handed on with this picture, made on first use. */
    public Bundle getBundle() {
        // Created on the first call. It is created again after Java deserialization, because the
        // field is transient and comes back null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    /**
     * The preview to show: the square one when asked for and known, else the clean one when asked
     * for and known, else the plain preview.
     */
    public String getPreview(boolean clean, boolean square) {
        // Square wins over clean when both flags are set and both previews exist, and an empty
        // string counts as missing. Example: square true with previewSquare "" and clean true with
        // previewClean set returns previewClean. With both flags false the plain preview is
        // returned, which may be null.
        if (square && previewSquare != null && !previewSquare.isEmpty()) {
            return previewSquare;
        }
        if (clean && previewClean != null && !previewClean.isEmpty()) {
            return previewClean;
        }
        return preview;
    }

    /** 1 when the picture is collected, 0 when not (callers flip it with (isCollect() + 1) % 2). */
    public int isCollect() {
        // Trace of the toggle: 0 becomes (0 + 1) % 2 = 1, and 1 becomes (1 + 1) % 2 = 0.
        return collect;
    }

    /** A picture new to the list (subNew): its "new" tag shows. */
    public boolean isNew() {
        // Any non-zero subNew counts, negative values included.
        return subNew != 0;
    }

    /** The animated (GIF) preview of the picture, or null when it has none. */
    public String getGifPreview() {
        // Returns previewAnimation as stored; an empty string is passed back as it is, not turned
        // into null.
        return previewAnimation;
    }

    /** Whether the picture has a preview video to download and play. */
    public boolean hasVideoPreview() {
        // Uses the same test as the second half of isLivingPicture, so every picture with a
        // preview video also counts as living.
        return previewVideoUrl != null && !previewVideoUrl.isEmpty();
    }

    /** A picture that a user made and shared (it has an owner). */
    public boolean isUgc() {
        // Only the owner's presence matters; an owner whose fields are all null still counts.
        return owner != null;
    }

    /**
     * True for any non-zero blind value.
     */
    public boolean isBlind() {
        return blind != 0;
    }

    /** A picture of the named theme or module, e.g. "Halloween". */
    /** A living (animated) picture: it has an animation to play. */
    public boolean isAnimTask() {
        // An empty animUrl counts as no animation.
        return animUrl != null && !animUrl.isEmpty();
    }

    /**
     * Matches key against themeKey or moduleKey ignoring case, so "halloween" matches a themeKey
     * of "Halloween". A null key never matches, and a null themeKey or moduleKey just fails its
     * half of the test.
     */
    public boolean isCertainTask(String key) {
        return key != null && (key.equalsIgnoreCase(themeKey) || key.equalsIgnoreCase(moduleKey));
    }

    public boolean isWallPaper() {
        // True only for taskType 1; such a picture is also living if it has a preview video.
        return taskType == 1;
    }

    public boolean isLivingPicture() {
        // taskType 3 counts even with no preview video, and a non-empty preview video counts
        // whatever the taskType.
        return taskType == 3 || (previewVideoUrl != null && !previewVideoUrl.isEmpty());
    }

    public boolean isRare() {
        // True only when subScript is exactly 5.
        return subScript == 5;
    }

    /** A picture of the daily badges: it carries the badge's images. */
    public boolean isDailyBadgeTask() {
        // Tests only for null, so an empty badge URL still marks a daily-badge picture.
        return dailyBadgeLightUrl != null || dailyBadgeDarkUrl != null;
    }

    /** The year of the date ("yyyy-MM-dd"), or "" when the date has none. */
    public String getDateYear() {
        return datePart(0);
    }

    public String getDateMonth() {
        // The second dash-separated part, or "" when there are fewer than two parts.
        return datePart(1);
    }

    public String getDateDay() {
        // The third dash-separated part, or "" when there are fewer than three.
        return datePart(2);
    }

    private String datePart(int index) {
        // A null date gives no parts. split also drops trailing empty parts, so a value ending in
        // dashes yields fewer parts than its dashes suggest. Example: a date with one dash splits
        // into two parts, so index 2 returns "".
        String[] parts = date == null ? new String[0] : date.split("-");
        return index < parts.length ? parts[index] : "";
    }

    /** Whether the date ("yyyy-MM-dd") is today or before it; a picture with no date is. */
    public boolean beforeOrToday() {
        // A null or empty date counts as already reached.
        if (date == null || date.isEmpty()) {
            return true;
        }
        // Today is formatted in the device's default time zone, with ASCII digits from Locale.US,
        // so it has the same shape as a stored date.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // This is a plain string comparison. It orders as dates when the stored value is
        // zero-padded "yyyy-MM-dd" like today's string; any other shape is compared character by
        // character.
        return date.compareTo(today) <= 0;
    }
}
