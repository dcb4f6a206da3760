package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card-style event row of EventListAdapter (layout_card_event_list_item): banner image, title,
 * start date and the loading view that ImageLoadListener2 (kind 10) hides once the banner is in.
 */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final FragmentActivity activity;
    public final AppCompatImageView imageView;
    public final View loadingView;
    public final TextView titleView;
    public final TextView timeView;

    public ItemHolder(View itemView, FragmentActivity activity) {
        super(itemView);
        this.activity = activity;
        this.imageView = (AppCompatImageView) itemView.findViewById(R.id.iv_image);
        this.loadingView = itemView.findViewById(R.id.loading);
        this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
        this.timeView = (TextView) itemView.findViewById(R.id.tv_time);
    }
}
