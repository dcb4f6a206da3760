package com.ixvonix.lib;

import android.view.View;

/**
 * The row of a banner that opens a list of pictures.
 */
public final class ListViewHolder extends BitmapViewHolder {

    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
