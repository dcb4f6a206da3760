package com.ixvonix.lib;

import android.view.View;

/**
 * The row of a banner with progress toward a reward.
 */
public final class ProgressViewHolder extends BitmapViewHolder {

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
