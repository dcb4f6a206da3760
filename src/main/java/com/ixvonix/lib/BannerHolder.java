package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfoList;

/**
 * The banner list once loaded (BannerListLoader).
 */
public final class BannerHolder {
    public BannerInfoList bannerList;
}
