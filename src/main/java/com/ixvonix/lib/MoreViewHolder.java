package com.ixvonix.lib;

import android.view.View;

/**
 * The row of the "more" card at the end of the banners.
 */
public final class MoreViewHolder extends BitmapViewHolder {

    public MoreViewHolder(View itemView) {
        super(itemView);
    }
}
