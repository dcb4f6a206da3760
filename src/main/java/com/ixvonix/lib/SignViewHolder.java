package com.ixvonix.lib;

import android.view.View;

/**
 * The row of the daily check-in banner.
 */
public final class SignViewHolder extends BitmapViewHolder {

    public SignViewHolder(View itemView) {
        super(itemView);
    }
}
