package com.ixvonix.lib;

import android.view.View;

/**
 * A picture of the grids shown at its view's own size: its preview is requested at the view's
 * measured width and height (CallbackTask) instead of the capped grid size.
 */
public final class FullSizeItemViewHolder extends ItemViewHolder {
    public FullSizeItemViewHolder(View itemView, PaintingTaskListener listener, int layoutType) {
        super(itemView, listener, layoutType);
    }
}
