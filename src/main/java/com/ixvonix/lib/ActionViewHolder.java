package com.ixvonix.lib;

import android.view.View;

/**
 * The row of an action banner (remove ads, a store, a link).
 */
public final class ActionViewHolder extends BitmapViewHolder {

    public ActionViewHolder(View itemView) {
        super(itemView);
    }
}
