/*
 * An immutable holder for a single Unity Ads BannerView reference.
 */
package com.ixvonix.lib;

import com.unity3d.services.banners.BannerView;

public final class BannerViewHolder {
    public final BannerView bannerView;

    public BannerViewHolder(final BannerView bannerView) {
        this.bannerView = bannerView;
    }
}
