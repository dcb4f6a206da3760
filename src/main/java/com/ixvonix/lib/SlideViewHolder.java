package com.ixvonix.lib;

import android.view.View;

/**
 * The row of a banner of a slide show.
 */
public final class SlideViewHolder extends BitmapViewHolder {

    public SlideViewHolder(View itemView) {
        super(itemView);
    }
}
