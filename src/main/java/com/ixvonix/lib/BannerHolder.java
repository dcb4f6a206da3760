package com.ixvonix.lib;

/**
 * The banner list once loaded (BannerListLoader).
 */
public final class BannerHolder {
    public BannerInfoList bannerList;
}
