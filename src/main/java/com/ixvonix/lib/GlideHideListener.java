/*
 * Glide request listener that hides the banner holder's image view after a load, whether the load
 * failed or succeeded. The type field selects a branch, but both branches do the same thing, so
 * any type value behaves alike.
 */
package com.ixvonix.lib;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideHideListener implements RequestListener {
    public final int type;
    public final BannerViewHolder2 imageView;

    public GlideHideListener(BannerViewHolder2 bannerViewHolder2, int i) {
        this.type = i;
        this.imageView = bannerViewHolder2;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        switch (this.type) {
            case 0:
                // 8 is View.GONE, so the view also gives up its layout space.
                this.imageView.imageView.setVisibility(8);
                // Returning false lets Glide continue with its normal failure handling for the
                // target.
                return false;
            default:
                this.imageView.imageView.setVisibility(8);
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.type) {
            case 0:
                this.imageView.imageView.setVisibility(8);
                // Returning false lets Glide still deliver the loaded resource to the target, even
                // though the view is now hidden.
                return false;
            default:
                this.imageView.imageView.setVisibility(8);
                return false;
        }
    }
}
