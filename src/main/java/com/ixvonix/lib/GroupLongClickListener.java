package com.ixvonix.lib;

import android.view.View;

/** A long press on a group tile selects the group, as a tap does. */
public final class GroupLongClickListener implements View.OnLongClickListener {
    public final GroupIdAdapter adapter;
    public final GroupItem item;

    public GroupLongClickListener(GroupIdAdapter adapter, GroupItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        return view.performClick();
    }
}
