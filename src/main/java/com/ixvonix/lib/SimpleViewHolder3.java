/*
 * Passes the item view to its base holder and adds nothing else.
 */
package com.ixvonix.lib;

import android.view.View;

/**
 * Simple view holder.
 */
public final class SimpleViewHolder3 extends BaseNewsViewHolder {
    public SimpleViewHolder3(View itemView) {
        super(itemView);
    }
}
