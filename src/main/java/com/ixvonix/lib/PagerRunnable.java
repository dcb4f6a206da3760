/*
 * Runnable that performs one of two deferred actions on a TaskListFragment, chosen by kind. Kind 0
 * detaches the pager's adapter. Any other kind selects the default tab, marks the fragment visible
 * and calls hintCollectItem.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;

public final class PagerRunnable implements Runnable {
    public final int kind;

    public final TaskListFragment host;

    public PagerRunnable(final TaskListFragment host, final int n) {
        this.kind = n;
        this.host = host;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final TaskListFragment taskListFragment = this.host;
        switch (kind) {
            default: {
                final int defaultTabIndex = TaskListFragment.defaultTabIndex;
                taskListFragment.updateTabSelect(defaultTabIndex);
                taskListFragment.isVisibleToUser = true;
                taskListFragment.hintCollectItem();
                return;
            }
            case 0: {
                final ViewPager2 pager = taskListFragment.pager;
                if (pager != null) {
                    // If pager was never set, this fails with Kotlin's uninitialized-property
                    // exception naming "pager", not with a NullPointerException.
                    pager.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
        }
    }
}
