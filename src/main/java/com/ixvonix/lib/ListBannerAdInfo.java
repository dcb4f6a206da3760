/*
 * Holds one list banner ad entry, made of an ad type and an ad id, which Gson reads from JSON. Two
 * entries are compared by value.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ListBannerAdInfo {
    @SerializedName("type")
    @NotNull
    private String adType;
    @SerializedName("id")
    @NotNull
    private String adId;

    /**
     * Gson can build instances through this no-argument constructor, so these defaults stay unless
     * the JSON supplies type or id. The class has no setters.
     */
    public ListBannerAdInfo() {
        this.adType = "admob_native_ad";
        this.adId = "";
    }

    public final String getAdId() {
        return this.adId;
    }

    public final String getAdType() {
        return this.adType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListBannerAdInfo)) {
            return false;
        }
        ListBannerAdInfo listBannerAdInfo = (ListBannerAdInfo) object;
        if (!Intrinsics.areEqual(this.adType, listBannerAdInfo.adType)) {
            return false;
        }
        return Intrinsics.areEqual(this.adId, listBannerAdInfo.adId);
    }

    @Override
    public final int hashCode() {
        // Equal objects get equal hashes: 31 times the type hash plus the id hash, the same two
        // fields that equals compares.
        return this.adId.hashCode() + (this.adType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ListBannerAdInfo(adType=" + this.adType + ", adId=" + this.adId + ")";
    }
}
