/*
 * Glide listener for a BitmapViewHolder: once the image arrives it hides the holder's placeholder
 * view, and on a failed load it does nothing, so the placeholder stays in place.
 */
package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Kind 3: the banner picture loaded: its placeholder hides (it stays when loading fails).
public final class ImageRequestListener implements RequestListener {
    public final BitmapViewHolder holder;
    public final int kind;

    public ImageRequestListener(BitmapViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide go on with its own failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Returning false after hiding the placeholder still lets Glide put the loaded resource
        // into its target.
        this.holder.placeholder.setVisibility(View.GONE);
        return false;
    }
}
