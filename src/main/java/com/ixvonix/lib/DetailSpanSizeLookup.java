package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Spans of the module screen's task grid. Every task cell takes one of the spanCount columns,
 * whatever the module type.
 */
public final class DetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int moduleType;
    public final int spanCount;

    public DetailSpanSizeLookup(int moduleType, int spanCount) {
        this.moduleType = moduleType;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
