package com.ixvonix.lib;

import android.view.View;

/**
 * The row of a card event banner.
 */
public final class CardViewHolder extends BitmapViewHolder {

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
