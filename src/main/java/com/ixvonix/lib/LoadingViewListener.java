/*
 * Glide request listener that hides an ItemLoadingView once the image is ready. Every mode chosen
 * at construction leads to the same handling.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

public final class LoadingViewListener implements RequestListener {
    public final ItemLoadingView view;
    public final int mode;

    public LoadingViewListener(ItemLoadingView view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object o, Target target, boolean z) {
        switch (mode) {
            case 0:
                // Returning false lets Glide carry on with its own failure handling, such as
                // showing an error drawable on the target.
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean z) {
        switch (mode) {
            case 0:
                final Drawable drawable = (Drawable) o;
                // 8 is View.GONE. Returning false lets Glide still deliver the resource to the
                // target. The cast throws ClassCastException if the resource is not a Drawable.
                this.view.setVisibility(8);
                return false;
            case 1:
                final Drawable drawable2 = (Drawable) o;
                this.view.setVisibility(8);
                return false;
            default:
                final Drawable drawable3 = (Drawable) o;
                this.view.setVisibility(8);
                return false;
        }
    }
}
