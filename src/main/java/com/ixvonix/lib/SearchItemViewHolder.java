package com.ixvonix.lib;

import android.view.View;

/**
 * A picture of the search results; its content and preview views come from ItemViewHolder.
 */
public final class SearchItemViewHolder extends ItemViewHolder {

    public SearchItemViewHolder(View itemView, PaintingTaskListener listener) {
        super(itemView, listener, 0);
    }
}
