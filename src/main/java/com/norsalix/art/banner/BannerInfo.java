package com.norsalix.art.banner;

/**
 * One banner of the home screen: its image or GIF, where a click leads (a link, an event, an
 * app, a picture) and its type (-1 for the app's own remove-ads banner, 16 for an event's).
 */
public final class BannerInfo {
    public String id;
    public String key;
    public String imageUrl;
    public String gifUrl;
    public String link;
    public int type;
    public int priority;
    public String event;
    /** The app an app-transfer banner leads to. */
    public AppInfo appInfo;
    public String taskKey;

    public BannerInfo() {
    }

    /** The app of an app-transfer banner. */
    public static final class AppInfo {
        public String packageName;
    }

    /** A banner of the app's own; its event and app are left empty. */
    public BannerInfo(String id, String key, String imageUrl, String gifUrl, String link, int type, int priority, int defaultsMask, String taskKey) {
        this.id = id;
        this.key = key;
        this.imageUrl = imageUrl;
        this.gifUrl = gifUrl;
        this.link = link;
        this.type = type;
        this.priority = priority;
        this.taskKey = taskKey;
    }
}
