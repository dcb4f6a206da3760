/*
 * Observes a data set and reacts to both a change and an invalidation by making the same h call on
 * the held TabLayout.
 */
package com.ixvonix.lib;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutDataObserver extends DataSetObserver {
    public final TabLayout layout;

    public TabLayoutDataObserver(TabLayout tabLayout) {
        this.layout = tabLayout;
    }

    @Override
    public final void onChanged() {
        this.layout.h();
    }

    @Override
    public final void onInvalidated() {
        this.layout.h();
    }
}
