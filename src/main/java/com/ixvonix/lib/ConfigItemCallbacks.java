package com.ixvonix.lib;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The debug config list's items and what a tap on an item's key does. */
public final class ConfigItemCallbacks {
    public final List items;
    public final Function1 onKeyClick;

    public ConfigItemCallbacks(List items, Function1 onKeyClick) {
        this.items = items;
        this.onKeyClick = onKeyClick;
    }

    public Object getConfigAt(int position) {
        return items.get(position);
    }
}
