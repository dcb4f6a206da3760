/*
 * A Glide request listener that hides the loading view on both outcomes; neither callback reads
 * kind.
 */
package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Kinds 2 and 3: when the picture loads or fails, the cell's loading view hides.
public final class VisibilityListener implements RequestListener {
    public final View loadingView;
    public final int kind;

    public VisibilityListener(View loadingView, int kind) {
        this.loadingView = loadingView;
        this.kind = kind;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        this.loadingView.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its default handling, so the target still gets
        // its failure callback and any error drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        this.loadingView.setVisibility(View.GONE);
        // Returning false lets Glide still set the loaded resource on the target as usual.
        return false;
    }
}
