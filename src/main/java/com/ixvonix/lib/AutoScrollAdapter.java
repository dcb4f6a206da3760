/*
 * Feeds a RecyclerView with painting task briefs shown as an endless carousel in random order.
 * setItems copies the list, rebuilds a shuffled index permutation and refreshes the view.
 * getItemCount then reports Integer.MAX_VALUE, so adapter positions wrap around modulo the item
 * count. Each full bind picks a brief through the shuffled indices, applies a state from the
 * distance to startPosition, and posts a Glide load of its preview. Payload binds with "center",
 * "offset_1" or "offset_2" only re-apply the state and leave the image alone.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AutoScrollAdapter extends RecyclerView.Adapter<HalloweenPromotionViewHolder> {
    public final HalloweenPromotionStoreActivity activity;
    /**
     * Size of items as of the last setItems. Zero makes the adapter report no rows, and every
     * bound position is reduced modulo this value.
     */
    public int itemCount;
    /**
     * Random permutation of 0..itemCount-1 that maps a wrapped position to an item index, so each
     * pass over the list shows every item once in shuffled order.
     */
    public final ArrayList shuffledIndices;
    /**
     * Position used as the center when computing a row's state distance in onBindViewHolder.
     */
    public int startPosition;
    public final ArrayList items;

    public AutoScrollAdapter(HalloweenPromotionStoreActivity activity) {
        this.activity = activity;
        this.startPosition = 3;
        this.items = new ArrayList();
        this.shuffledIndices = new ArrayList();
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll((Collection) list);
        this.itemCount = this.items.size();
        this.shuffledIndices.clear();
        // Fills the indices in order before shuffling, so each item appears exactly once. For
        // example, [0,1,2,3] might become [2,0,3,1].
        for (int i = 0; i < this.itemCount; i++) {
            this.shuffledIndices.add(i, Integer.valueOf(i));
        }
        Collections.shuffle(this.shuffledIndices);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // With no items there are no rows, so onBindViewHolder never reduces a position modulo a
        // zero itemCount.
        if (this.itemCount == 0) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final int getItemViewType(int i) {
        return 2;
    }

    @Override
    public final void onBindViewHolder(HalloweenPromotionViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Wraps the very large adapter position onto the list. For example, with 5 items, position
        // 12 gives 2.
        int i2 = i % this.itemCount;
        if (i2 >= 0 && i2 < this.items.size()) {
            // shuffledIndices is as long as items, so this equals i2. With the permutation
            // [4,1,3,0,2], position 12 uses index 2 and so shows item 3.
            int i3 = i % this.shuffledIndices.size();
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.items.get(((Number) this.shuffledIndices.get(i3)).intValue() % this.itemCount);
            int i4 = this.startPosition;
            Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
            // State is the distance from startPosition. For example, position 5 with start 3 gives
            // state 2.
            viewHolder.applyState(Math.abs(i - i4));
            // After layout, the preview of the task is loaded into the item.
            viewHolder.previewView.post(() -> com.bumptech.glide.Glide.with(viewHolder.previewView).load(paintingTaskBrief.getPreview(false, false)).into(viewHolder.previewView));
        }
    }

    @Override
    public final HalloweenPromotionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        HalloweenPromotionStoreActivity halloweenPromotionStoreActivity = this.activity;
        View view = LayoutInflater.from(halloweenPromotionStoreActivity).inflate(R.layout.layout_auto_scroll_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new HalloweenPromotionViewHolder(halloweenPromotionStoreActivity, view);
    }

    /**
     * An empty payload falls back to the full bind. Otherwise each known payload string sets the
     * state directly, unknown payloads are ignored, and the preview is not reloaded.
     */
    @Override
    public final void onBindViewHolder(HalloweenPromotionViewHolder holder, int i, List list) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            super.onBindViewHolder(holder, i, list);
            return;
        }

        for (Object obj : list) {
            if (Intrinsics.areEqual(obj, "center")) {
                holder.applyState(0);
            } else if (Intrinsics.areEqual(obj, "offset_1")) {
                holder.applyState(1);
            } else if (Intrinsics.areEqual(obj, "offset_2")) {
                holder.applyState(2);
            }
        }
    }
}
