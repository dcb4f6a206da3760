package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a VIP coupon; a tap buys with the coupon from the host's activity
 * (TaggedClickListener kind 28). host is null while the row is not attached to a host.
 */
public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public CouponHost host;

    public CouponViewHolder(View itemView, CouponHost host) {
        super(itemView);
        this.host = host;
    }
}
