package com.vallania.sdk.mobileads.adflow;

/**
 * The ad an ad flow shows, kept in the flow's context as "default_ad_model": its ad space and its
 * ad information (JSON).
 */
public class AdModel {

    public final String spaceId;
    public Object adInfo;

    public AdModel(String spaceId, Object adInfo) {
        this.spaceId = spaceId;
        this.adInfo = adInfo;
    }

    public String getSpaceId() {
        return spaceId;
    }
}
