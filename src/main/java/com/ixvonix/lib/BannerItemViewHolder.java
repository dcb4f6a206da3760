package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner row of ModuleThemeListAdapter (layout_module_theme_list_banner_item). The adapter looks
 * its preview and loading views up by name at bind time, so the holder keeps only the item view.
 */
public final class BannerItemViewHolder extends RecyclerView.ViewHolder {
    public BannerItemViewHolder(View itemView) {
        super(itemView);
    }
}
