package com.ixvonix.lib;

/**
 * One card of the theme list: its title and preview image, the level it needs (its place in
 * the list), whether it is the chosen theme, and its name. The card without a name closes the
 * list (footer).
 */
public final class ThemeItem {
    public final int titleRes;
    public final int previewRes;
    public final int level;
    public final boolean selected;
    public final boolean comingSoon;
    public boolean isFooter;
    public final String name;

    public ThemeItem(int titleRes, int previewRes, int level, int defaultsMask, boolean selected, String name) {
        this.titleRes = titleRes;
        this.previewRes = previewRes;
        this.level = level;
        this.selected = selected;
        this.name = name;
        this.isFooter = name == null;
        this.comingSoon = false;
    }

    public final String getId() {
        return name;
    }
}
