package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The screen that shows the VIP coupons: a tapped coupon starts its purchase from here. */
public final class CouponHost {
    public final FragmentActivity activity;
    public final Fragment fragment;

    public CouponHost(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
