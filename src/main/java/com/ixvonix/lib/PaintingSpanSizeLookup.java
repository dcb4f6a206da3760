/*
 * Sets grid span sizes for the owner fragment's adapter. Items of view type 0 take 4 spans on
 * tablets and 2 otherwise. Any other type takes 1 span, as does every position while the adapter
 * is null.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PaintingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DailyBadgeFragment owner;

    public PaintingSpanSizeLookup(DailyBadgeFragment dailyBadgeFragment) {
        super();
        this.owner = dailyBadgeFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        DailyBadgeFragment dailyBadgeFragment = this.owner;
        BadgeState badgeState = dailyBadgeFragment.adapter;
        Integer num = null;
        if (badgeState != null) {
            num = Integer.valueOf(badgeState.getItemViewType(position));
        }
        // For example, type 0 on a phone gives 2, type 0 on a tablet gives 4, and type 1 gives 1
        // on either.
        return (num == null || num.intValue() != 0) ? 1 : ScreenUtils.isTablet(dailyBadgeFragment.getContext()) ? 4 : 2;
    }
}
