package com.ixvonix.lib;

import android.view.View;

/**
 * The row of a task-list banner (banner type 0): the preview of the list's current task.
 */
public final class BannerPreviewHolder extends BitmapViewHolder {

    public BannerPreviewHolder(View itemView) {
        super(itemView);
    }
}
