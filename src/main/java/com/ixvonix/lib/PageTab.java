package com.ixvonix.lib;

/**
 * The home screen's bottom tabs. Their ordinals are stored (the selected tab), so new tabs go
 * before DEFAULT only at the end of the list.
 */
public enum PageTab {
    TAB_INFO_IMAGE_LIBRARY("Library"),
    TAB_INFO_NEW_DAILY("Daily"),
    TAB_INFO_DISCOVER("Discover"),
    TAB_INFO_THEME("Themes"),
    TAB_INFO_EVENT("Events"),
    TAB_INFO_NEWS_MODULE("News"),
    TAB_INFO_FREE_VIP("Free VIP"),
    DEFAULT("");

    /** The tab's label. */
    public final String title;

    PageTab(String title) {
        this.title = title;
    }

    /** The tab with this ordinal; out-of-range ordinals give DEFAULT. */
    public static PageTab fromOrdinal(int ordinal) {
        PageTab[] tabs = values();
        return ordinal >= 0 && ordinal < tabs.length ? tabs[ordinal] : DEFAULT;
    }
}
