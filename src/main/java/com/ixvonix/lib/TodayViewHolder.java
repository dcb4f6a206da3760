package com.ixvonix.lib;

import android.view.View;

/**
 * Today's card at the top of the daily detail list.
 */
public final class TodayViewHolder extends ItemViewHolder {

    public TodayViewHolder(View itemView, PaintingTaskListener listener) {
        super(itemView, listener, 0);
    }
}
