package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached price list of the subscriptions or of the in-app products (Gson).
 */
public final class PriceInfoList {
    private List<PriceInfo> items = new ArrayList<>();

    public final List<PriceInfo> getItems() {
        return items;
    }
}
