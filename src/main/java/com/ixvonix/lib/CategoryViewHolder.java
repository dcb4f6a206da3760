package com.ixvonix.lib;

import android.view.View;

/**
 * The row of a category banner.
 */
public final class CategoryViewHolder extends BitmapViewHolder {

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
