package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

/** A page of the gallery's top banner pager: the banner it shows. */
public class BannerItem {
    public final BannerInfo info;

    public BannerItem(BannerInfo info) {
        this.info = info;
    }
}
