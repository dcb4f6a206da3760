/*
 * Shows the owning NewsFragment's scroll-to-top button once its list is scrolled down, and hides
 * the button otherwise.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final NewsFragment owner;

    public ScrollVisibilityListener(NewsFragment newsFragment) {
        this.owner = newsFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        RecyclerView recyclerView2 = this.owner.recyclerView;
        // Checks the fragment's own recyclerView, not the argument. It must be VISIBLE (0) with a
        // vertical offset above 60 px: an offset of 61 shows the button, while 60 hides it with
        // GONE (8).
        if (recyclerView2 == null || recyclerView2.getVisibility() != 0 || recyclerView2.computeVerticalScrollOffset() <= 60) {
            View v = this.owner.scrollToTopButton;
            if (v != null) {
                v.setVisibility(8);
                return;
            }
            return;
        }
        View v2 = this.owner.scrollToTopButton;
        if (v2 == null || v2.getVisibility() != 0) {
            if (v2 != null) {
                v2.setVisibility(0);
            }
        }
    }
}
