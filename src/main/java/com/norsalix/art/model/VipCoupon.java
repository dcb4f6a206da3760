package com.norsalix.art.model;

/**
 * A VIP discount coupon: its kind and when it was given.
 */
public final class VipCoupon {
    private int couponType;
    private long timestamp;

    public VipCoupon(int couponType, long timestamp) {
        this.couponType = couponType;
        this.timestamp = timestamp;
    }

    public int getCouponType() {
        return couponType;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
