package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.CircularProgressView;

/**
 * One colour-group tile of the painting screen: the group number on its colour, and a progress
 * ring shown on the selected tile.
 */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final TextView idView;
    public final CircularProgressView progressView;

    public GroupViewHolder(View itemView) {
        super(itemView);
        this.idView = itemView.findViewById(R.id.tv_group_id);
        this.progressView = itemView.findViewById(R.id.progress_view);
    }
}
