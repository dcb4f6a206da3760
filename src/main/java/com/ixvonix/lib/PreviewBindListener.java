/*
 * Click handler bound to one banner item; it reads the adapter's listener at click time, so a
 * listener set after binding still gets the click.
 */
package com.ixvonix.lib;

import android.view.View;

// Click on a preview banner: the adapter's listener opens its task list.
public final class PreviewBindListener implements View.OnClickListener {
    public final Object item;
    public final BannerAdapter adapter;
    public final int position;
    public final int kind;

    public PreviewBindListener(Object item, BannerAdapter adapter, int position, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        BannerClickHandler listener = this.adapter.listener;
        if (listener != null) {
            // item must be a BannerItem, or this cast throws on click.
            listener.handleClick(((BannerItem) this.item).info);
        }
    }
}
