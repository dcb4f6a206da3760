/*
 * Shows feedback items in a RecyclerView, each row inflated from one layout and titled with the
 * string resource its item names. Selection lives in the adapter's selectedItems set rather than
 * in the holders, so a recycled row is redrawn from that set on every bind. Items start as an
 * empty list and are replaced as a whole through the public items field.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.FeedbackActivity;

import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAdapter extends RecyclerView.Adapter {
    public final FeedbackActivity activity;
    public FeedbackHolder listener;
    public List items;
    /**
     * Holds selected FeedbackItem objects, matched by their equals and hashCode, and is separate
     * from items, so replacing the list does not clear it.
     */
    public final HashSet selectedItems;

    public FeedbackAdapter(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
        this.items = EmptyList.INSTANCE;
        this.selectedItems = new HashSet();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        FeedbackViewHolder feedbackViewHolder = viewHolder instanceof FeedbackViewHolder ? (FeedbackViewHolder) viewHolder : null;
        if (feedbackViewHolder != null) {
            // getOrNull gives null for a position outside the current list, so a bind at a stale
            // position leaves the holder as it was instead of throwing.
            FeedbackItem feedbackItem = (FeedbackItem) CollectionsKt.getOrNull(this.items, i);
            if (feedbackItem != null) {
                // Holders are recycled, so the checked state is recomputed from selectedItems on
                // every bind and set before updateCheckedState draws it.
                feedbackViewHolder.checked = this.selectedItems.contains(feedbackItem);
                feedbackViewHolder.updateCheckedState();
                feedbackViewHolder.item = feedbackItem;
                String string = feedbackViewHolder.itemView.getContext().getString(feedbackItem.resId);
                feedbackViewHolder.titleView.setText(string);
                // Each bind gives the holder a new FeedbackSelection built on this adapter,
                // replacing the one from its previous item.
                feedbackViewHolder.selection = new FeedbackSelection(this);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is passed for layout params, with attachToRoot false because RecyclerView
        // attaches the row view itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.layout_feedback_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FeedbackViewHolder(inflate);
    }
}
