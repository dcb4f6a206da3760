/*
 * A plain RecyclerView view holder that only wraps the inflated item view, with no fields or
 * binding of its own.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public ItemViewHolder4(View inflate) {
        super(inflate);
    }
}
