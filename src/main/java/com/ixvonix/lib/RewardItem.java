package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/** A store item got by watching a rewarded ad instead of paying: what it grants. */
public final class RewardItem {
    public final Merchandise info;

    public RewardItem(Merchandise info) {
        this.info = info;
    }
}
