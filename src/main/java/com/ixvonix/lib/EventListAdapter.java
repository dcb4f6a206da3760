/*
 * RecyclerView adapter that shows EventItem rows in one of two layouts, fixed at construction.
 * onCreateViewHolder picks the card layout or the theme layout from useCardLayout, and
 * onBindViewHolder fills whichever holder type arrives. Both layouts get the name, start date and
 * a Glide-loaded banner, and the theme row also gets the description. Every row gets a
 * ClickHandler that carries this adapter and its event, and setData replaces the whole list.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.EventItem;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class EventListAdapter extends RecyclerView.Adapter {

    public ItemCallback listener;
    /** The event page that a tap on an event goes to (ClickHandler kind 4). */
    public EventPageHolder clickListener;

    public final FragmentActivity activity;

    public final boolean useCardLayout;

    /**
     * Starts as the empty list, so the count is 0 until setData; elements are cast to EventItem on
     * bind.
     */
    public List items;

    public EventListAdapter(FragmentActivity activity, boolean useCardLayout) {
        this.activity = activity;
        this.useCardLayout = useCardLayout;
        this.items = EmptyList.INSTANCE;
    }

    /** Shows these events in place of the ones shown. */
    public void setData(List list) {
        this.items = list;
        // A full refresh with no diffing: every visible row rebinds.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // getOrNull gives null for an index outside the list, and the row then keeps its old
        // contents and click listener.
        EventItem eventItem = (EventItem) CollectionsKt.getOrNull(this.items, i);
        if (eventItem == null) {
            return;
        }
        if (viewHolder instanceof ItemViewHolder3) {
            ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) viewHolder;
            // 0 is View.VISIBLE: the loading indicator is shown at the start of each bind, and
            // ImageLoadListener2 (kind 11) is given the holder for when the load ends.
            itemViewHolder3.loadingView.setVisibility(0);
            String name = eventItem.getName();
            // A null name or description is shown as empty text, so a recycled row never keeps the
            // previous event's text.
            if (name == null) {
                name = "";
            }
            itemViewHolder3.titleView.setText(name);
            String description = eventItem.getDescription();
            if (description == null) {
                description = "";
            }
            itemViewHolder3.descriptionView.setText(description);
            itemViewHolder3.timeView.setText(eventItem.getStartDate());
            AppCompatImageView image = itemViewHolder3.imageView;
            // Glide runs only for a context that ContextUtils accepts; otherwise the image and the
            // visible loading view stay as they were.
            if (ContextUtils.isValidContext(image.getContext())) {
                Glide.with(image.getContext()).load(eventItem.getBanner()).addListener(new ImageLoadListener2(itemViewHolder3, 11)).into(image);
            }
        }
        if (viewHolder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            itemHolder.loadingView.setVisibility(0);
            String name2 = eventItem.getName();
            if (name2 == null) {
                name2 = "";
            }
            itemHolder.titleView.setText(name2);
            itemHolder.timeView.setText(eventItem.getStartDate());
            AppCompatImageView ivImage = itemHolder.imageView;
            if (ContextUtils.isValidContext(ivImage.getContext())) {
                Glide.with(ivImage.getContext()).load(eventItem.getBanner()).addListener(new ImageLoadListener2(itemHolder, 10)).into(ivImage);
            }
        }
        // Set on every bind, so a recycled view's click carries the event now bound to it.
        viewHolder.itemView.setOnClickListener(new ClickHandler(4, this, eventItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        boolean cardLayout = this.useCardLayout;
        FragmentActivity fragmentActivity = this.activity;
        // The view type argument is ignored; the layout depends only on useCardLayout, so all rows
        // of one adapter share a holder type.
        if (cardLayout) {
            // attachToRoot is false because RecyclerView adds the view itself.
            View inflate = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_card_event_list_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new ItemHolder(inflate, fragmentActivity);
        }
        View inflate2 = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_event_theme_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new ItemViewHolder3(inflate2, fragmentActivity);
    }
}
