package com.ixvonix.lib;

/**
 * Remote settings of the task list pages: whether placeholder items are put in, from which
 * position, and the page size.
 */
public final class RemoteConfigSettings {
    private final boolean placeholderEnabled;
    private final int placeholderStart;
    private final int pageSize;

    public RemoteConfigSettings(boolean placeholderEnabled, int placeholderStart, int pageSize) {
        this.placeholderEnabled = placeholderEnabled;
        this.placeholderStart = placeholderStart;
        this.pageSize = pageSize;
    }

    public final boolean isPlaceholderEnabled() {
        return placeholderEnabled;
    }

    public final int getPlaceholderStart() {
        return placeholderStart;
    }

    public final int getPageSize() {
        return pageSize;
    }
}
