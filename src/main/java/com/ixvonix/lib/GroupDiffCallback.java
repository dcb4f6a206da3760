package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

/** Group tiles are the same item when their number matches, and unchanged when the colour does too. */
public final class GroupDiffCallback extends DiffUtil.ItemCallback<GroupItem> {
    @Override
    public boolean areItemsTheSame(GroupItem oldItem, GroupItem newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(GroupItem oldItem, GroupItem newItem) {
        return oldItem.equals(newItem);
    }
}
