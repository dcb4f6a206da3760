/*
 * Final ItemViewHolder subclass that passes its view, listener and int straight to the superclass.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewHolderWrapper extends ItemViewHolder {

    public ViewHolderWrapper(View view, PaintingTaskListener paintingTaskListener, int i) {
        super(view, paintingTaskListener, i);
    }
}
