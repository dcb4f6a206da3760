package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/** One theme card of ThemeAdapter; its views are those of the binding. */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final FreeVipBinding binding;

    public ThemeViewHolder(FreeVipBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
