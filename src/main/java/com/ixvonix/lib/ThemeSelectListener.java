package com.ixvonix.lib;

// Kind 9: what a theme click needs: the theme page (holder), its activity (extra) and the theme data with the level (target).
public final class ThemeSelectListener {
    public final Object holder;
    public final Object extra;
    public final Object target;
    public final int kind;

    public ThemeSelectListener(Object holder, Object extra, Object target, int kind) {
        this.holder = holder;
        this.extra = extra;
        this.target = target;
        this.kind = kind;
    }
}
