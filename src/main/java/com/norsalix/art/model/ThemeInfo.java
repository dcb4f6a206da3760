package com.norsalix.art.model;

/**
 * A theme's page from the server.
 */
public final class ThemeInfo {
    private Theme theme;

    public Theme getTheme() {
        return theme;
    }

    @Override
    public String toString() {
        return "ThemeInfo(theme=" + (theme == null ? null : theme.getId()) + ")";
    }
}
