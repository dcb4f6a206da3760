package com.ixvonix.lib;

import android.view.View;

// Click on the banner at position (0 check-in, 1 more, 2 action): the adapter's listener opens what it names.
public final class PositionListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final int position;
    public final int kind;

    public PositionListener(BannerAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        BannerClickHandler listener = this.adapter.listener;
        BannerItem item = this.adapter.getItem(this.position);
        if (listener != null && item != null) {
            listener.handleClick(item.info);
        }
    }
}
