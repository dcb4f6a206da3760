package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between the pages of a swipeable banner pager (ViewPager2's inner RecyclerView), so the
 * neighbouring banners are apart while swiping: 8dp on both sides of each page.
 */
public final class BannerItemDecoration extends RecyclerView.ItemDecoration {
    public final int gap;

    public BannerItemDecoration(Activity activity) {
        this.gap = Math.round(8f * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = gap;
        outRect.right = gap;
    }
}
