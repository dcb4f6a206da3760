package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The live Smaato banner view of each ad id: a new load destroys and replaces the previous one.
 */
public final class SmaatoViewCache {
    public static final ConcurrentHashMap<String, BannerView> views = new ConcurrentHashMap<>();

    private SmaatoViewCache() {
    }
}
