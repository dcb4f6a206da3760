package com.ixvonix.lib;

/**
 * The home screen's bottom tabs. Their ordinals are stored (the selected tab), so new tabs go
 * before DEFAULT only at the end of the list.
 */
public enum PageTab {
    TAB_INFO_IMAGE_LIBRARY,
    TAB_INFO_NEW_DAILY,
    TAB_INFO_DISCOVER,
    TAB_INFO_THEME,
    TAB_INFO_EVENT,
    TAB_INFO_NEWS_MODULE,
    TAB_INFO_FREE_VIP,
    DEFAULT;

    /** The tab with this ordinal; out-of-range ordinals give DEFAULT. */
    public static PageTab fromOrdinal(int ordinal) {
        PageTab[] tabs = values();
        return ordinal >= 0 && ordinal < tabs.length ? tabs[ordinal] : DEFAULT;
    }
}
