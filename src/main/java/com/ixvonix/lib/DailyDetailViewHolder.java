package com.ixvonix.lib;

import android.view.View;

/**
 * A placeholder row of the daily detail list, kept hidden until its day is loaded.
 */
public final class DailyDetailViewHolder extends ItemViewHolder {

    public DailyDetailViewHolder(View itemView, PaintingTaskListener listener, int layoutType) {
        super(itemView, listener, layoutType);
    }
}
