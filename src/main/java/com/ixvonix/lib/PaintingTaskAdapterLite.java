package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The gift header row of the gift list. */
public final class PaintingTaskAdapterLite extends RecyclerView.ViewHolder {
    public PaintingTaskAdapterLite(View itemView) {
        super(itemView);
    }
}
