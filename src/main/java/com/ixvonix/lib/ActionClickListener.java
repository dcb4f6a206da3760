package com.ixvonix.lib;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final ConfigItemViewHolder target;

    public ActionClickListener(ConfigItemViewHolder configItemViewHolder, int i) {
        this.variant = i;
        this.target = configItemViewHolder;
    }

    /**
     * Every click opens the holder's edit dialog, whatever variant or view is passed.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfigItemViewHolder configItemViewHolder = this.target;
        configItemViewHolder.showEditDialog();
    }
}
