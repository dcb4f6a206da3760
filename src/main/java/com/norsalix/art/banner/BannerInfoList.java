package com.norsalix.art.banner;

import java.util.List;

/**
 * The home screen's banners, in the order shown.
 */
public final class BannerInfoList {
    public final List<BannerInfo> infos;

    public BannerInfoList(List<BannerInfo> infos) {
        this.infos = infos;
    }

    public List<BannerInfo> getInfos() {
        return infos;
    }
}
