/*
 * Adds nothing to BaseNewsViewHolder; it passes the item view straight to the base constructor.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewHolderImpl extends BaseNewsViewHolder {
    public ViewHolderImpl(View itemView) {
        super(itemView);
    }
}
