/*
 * Holds the list of card events and binds each one to a card row. setData replaces the whole list
 * and redraws every row. onCreateViewHolder inflates a card and passes the host to the row, but
 * only when the host is a FragmentActivity. onBindViewHolder fills the title and date, starts the
 * banner image load with the loading view shown, and attaches a tap listener that carries that
 * row's item.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.EventItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal row of card events on the event page (EventPageFragment): banner, name and
 * start date per card, like the card layout of EventListAdapter. A tap goes to the page through
 * {@link #holder} (TaggedClickListener kind 5).
 */
public final class CardEventListAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final Activity activity;
    /**
     * The constructor does not set this; the owner assigns it, and a tap reaches the page through
     * it.
     */
    public EventPageHolder holder;
    public List<EventItem> items = new ArrayList<>();

    public CardEventListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<EventItem> list) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        // The given list is kept by reference and is not copied.
        items = list != null ? list : new ArrayList<>();
        // Redraws every row; no diff is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_card_event_list_item, parent, false);
        // Any other kind of Activity hands the row null instead.
        return new ItemHolder(view, activity instanceof FragmentActivity ? (FragmentActivity) activity : null);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {
        EventItem eventItem = items.get(position);
        // The loading view is shown again on every bind, so a recycled row does not keep the
        // previous card's state.
        itemHolder.loadingView.setVisibility(View.VISIBLE);
        itemHolder.titleView.setText(eventItem.getName() != null ? eventItem.getName() : "");
        itemHolder.timeView.setText(eventItem.getStartDate());
        // When the context is no longer valid, no image load starts and the loading view stays
        // shown.
        if (ContextUtils.isValidContext(itemHolder.imageView.getContext())) {
            Glide.with(itemHolder.imageView.getContext()).load(eventItem.getBanner())
                    .addListener(new ImageLoadListener2(itemHolder, 10)).into(itemHolder.imageView);
        }
        // Each bind builds a new listener holding this row's item, so a recycled row taps through
        // to its current card.
        itemHolder.itemView.setOnClickListener(new TaggedClickListener(5, this, eventItem));
    }
}
