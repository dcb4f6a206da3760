/*
 * BitmapViewHolder subclass that adds nothing and only passes the item view upward.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewHolderWrapper2 extends BitmapViewHolder {
    public ViewHolderWrapper2(View view) {
        super(view);
    }
}
