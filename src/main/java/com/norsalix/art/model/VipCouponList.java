/*
 * Keeps one shared coupon list, reached through Companion.getVipCouponList and filled through the
 * mutable list that getCouponList returns. init replaces it with a new empty instance, so a list
 * fetched before then is no longer the shared one.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP coupons the user holds, loaded once at start.
 */
public final class VipCouponList {
    public static final Companion Companion = new Companion();

    private static VipCouponList instance = new VipCouponList();

    private final List<VipCoupon> couponList = new ArrayList<>();

    public List<VipCoupon> getCouponList() {
        return couponList;
    }

    public static void init() {
        instance = new VipCouponList();
    }

    public static final class Companion {
        private Companion() {
        }

        public VipCouponList getVipCouponList() {
            return instance;
        }
    }
}
