package com.ixvonix.lib;

import android.view.View;

/**
 * The row of the banner shown while the banners load.
 */
public final class LoadingViewHolder extends BitmapViewHolder {

    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
