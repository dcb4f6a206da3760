package com.ixvonix.lib;

/**
 * The home screen's bottom tabs. Their ordinals are stored (the selected tab), so new tabs go
 * before DEFAULT only at the end of the list.
 */
public enum PageTab {
    TAB_INFO_IMAGE_LIBRARY("Library"),
    TAB_INFO_MY_WORKS("My Works"),
    TAB_INFO_DAILY("Daily"),
    TAB_INFO_DISCOVER("Discover"),
    TAB_INFO_THEME("Themes"),
    // Ordinals 5, 7 and 8 stay out of the tab row (EventTabs): the badge daily page opens from
    // the library's daily icon, the news page from deep links.
    TAB_INFO_NEW_DAILY("Daily"),
    TAB_INFO_EVENT("Events"),
    TAB_INFO_NEWS_MODULE("News"),
    DEFAULT(""),
    TAB_INFO_FREE_VIP("Free VIP");

    /** The tab's label. */
    public final String title;

    PageTab(String title) {
        this.title = title;
    }

    /** The tab's icon while selected, when no theme styles the tab row. */
    public int getActivatedIcon() {
        switch (this) {
            case TAB_INFO_MY_WORKS:
                return R.drawable.tab_my_works_activated;
            case TAB_INFO_DAILY:
            case TAB_INFO_NEW_DAILY:
                return R.drawable.tab_daily_activated;
            case TAB_INFO_THEME:
                return R.drawable.tab_theme_activated;
            default:
                return R.drawable.tab_library_activated;
        }
    }

    /** The tab's icon while another tab is selected. */
    public int getInactivatedIcon() {
        switch (this) {
            case TAB_INFO_MY_WORKS:
                return R.drawable.tab_my_works_inactivated;
            case TAB_INFO_DAILY:
            case TAB_INFO_NEW_DAILY:
                return R.drawable.tab_daily_inactivated;
            case TAB_INFO_THEME:
                return R.drawable.tab_theme_inactivated;
            default:
                return R.drawable.tab_library_inactivated;
        }
    }

    public int getActivatedTextColor() {
        return R.color.tab_text_color_library_activated;
    }

    public int getInactivatedTextColor() {
        return R.color.tab_text_color_normal;
    }

    /** The tab with this ordinal; out-of-range ordinals give DEFAULT. */
    public static PageTab fromOrdinal(int ordinal) {
        PageTab[] tabs = values();
        return ordinal >= 0 && ordinal < tabs.length ? tabs[ordinal] : DEFAULT;
    }
}
