/*
 * Glide request listener that hides a view holder's loading view once the image is ready. Both
 * type values follow the same path. Every callback returns false, so Glide still applies the
 * resource, or its error handling, to the target itself.
 */
package com.ixvonix.lib;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

public final class ItemLoadingHideListener implements RequestListener {
    public final int type;
    public final ItemViewHolder holder;

    public ItemLoadingHideListener(ItemViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.type) {
        }

        return false;
    }

    // Type 0 is used for static images, other types for GIFs; both hide the loading view.
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.type) {
            case 0: {
                ItemLoadingView loadingView = this.holder.loadingView;
                if (loadingView != null) {
                    // 8 is View.GONE, so the hidden view also gives up its layout space. A holder
                    // with no loading view is skipped.
                    loadingView.setVisibility(8);
                }
                return false;
            }
            default: {
                ItemLoadingView loadingView = this.holder.loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(8);
                }
                return false;
            }
        }
    }
}
